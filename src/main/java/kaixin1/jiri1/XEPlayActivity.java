package kaixin1.jiri1;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.bean.XKMusicItem;
import kaixin1.jiri1.serializable.XEtingshulist;
import kaixin1.jiri1.utils.XEMusicUtils;

/**
 * Player screen: the title and details of the playing item above the quick-control bar. Started
 * with "data" (ArrayList of XKMusicItem) and "position", it makes that list the playlist and plays
 * that position once PlayService is bound.
 */
public class XEPlayActivity extends XEBaseActivity {
    private TextView mPlayTitle;
    private TextView mPlayDetails;
    private List<XEtingshulist> mPlaylist;
    private int mStartPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play);
        mPlayTitle = (TextView) findViewById(R.id.play_title);
        mPlayDetails = (TextView) findViewById(R.id.play_details);
        Intent intent = getIntent();
        ArrayList<XKMusicItem> lists = (ArrayList<XKMusicItem>) intent.getSerializableExtra("data");
        mStartPosition = intent.getIntExtra("position", 0);
        if (lists != null) {
            mPlaylist = new ArrayList<>();
            for (int i = 0; i < lists.size(); i++) {
                XEtingshulist item = new XEtingshulist();
                item.setContent(lists.get(i).getTitle());
                item.setTupian(lists.get(i).getImage());
                item.setYinpin(lists.get(i).getUrl());
                mPlaylist.add(item);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        allowBindService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        allowUnbindService();
    }

    /**
     * The first call after binding comes from onServiceConnected; a list from the intent is
     * played then, once.
     */
    @Override
    public void onChange(int position) {
        if (mPlaylist != null && mPlayService != null) {
            XEMusicUtils.setMusicList(mPlaylist);
            mPlaylist = null;
            mPlayService.play(mStartPosition);
            position = mStartPosition;
        }
        super.onChange(position);
        if (XEMusicUtils.sMusicList.size() > 0 && mPlayService != null) {
            XEtingshulist item = XEMusicUtils.sMusicList.get(mPlayService.mPlayingPosition);
            mPlayTitle.setText(item.getContent());
            mPlayDetails.setText(item.getXiangqing());
        }
    }
}
