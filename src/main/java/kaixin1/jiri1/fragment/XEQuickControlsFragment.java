/*
 * Implements a mini-player bar that shows the current track's title, elapsed and total time and a
 * progress bar, and sends play/pause, previous, next and seek actions to the play service held by
 * the host XEBaseActivity as mActivity.mPlayService. updateUI reads the service state. While it is
 * playing, updateUI starts the icon rotation, sets the seek bar max to the duration and starts a
 * self-reposting handler loop that refreshes the time and progress every 300 ms; otherwise it
 * cancels that loop. Most methods dereference mActivity, so they depend on onAttach having run
 * first. Track titles come from the shared static list XEMusicUtils.sMusicList.
 */
package kaixin1.jiri1.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEBaseActivity;
import kaixin1.jiri1.XEPlayActivity;
import kaixin1.jiri1.circle.XEFocusTextView;
import kaixin1.jiri1.circle.XEsubrotatecircleimageview;
import kaixin1.jiri1.interfaces.XKIPlayAudio;
import kaixin1.jiri1.utils.XEMusicUtils;
import kaixin1.jiri1.utils.XENetworkUtils;
import kaixin1.jiri1.utils.XETimeUtil;

public class XEQuickControlsFragment extends Fragment implements View.OnClickListener
{
    /**
     * Message code for the refresh loop; the handler acts on this value only and ignores any
     * other.
     */
    private static final int UPDATE_PLAY_TIME = 1;
    private String TAG = "XEQuickControlsFragment";

    private ImageView ivPlay;
    private ImageView ivpre;
    private TextView subtvPlayTime2;
    private XEsubrotatecircleimageview msubimage2;
    private SeekBar mMusicProgress2;
    private ImageView ivnext2;
    private XEFocusTextView tvplaytitle2;
    private TextView mTitle;
    /**
     * True between onPause and onResume; setProgress drops updates while it is set, but the
     * handler-driven updatePlayTime does not check it.
     */
    private boolean isPause1;
    private XEBaseActivity mActivity;
    private View rootView;

    private RelativeLayout rlcontroller2;
    private XKIPlayAudio mAudioPlayService;

    public static XEQuickControlsFragment newInstance()
    {
        return new XEQuickControlsFragment();
    }

    public void initaudioplayservice(XKIPlayAudio audioPlayService)
    {
        mAudioPlayService = audioPlayService;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The host must be an XEBaseActivity, or this cast throws ClassCastException.
        mActivity = (XEBaseActivity) getActivity();
    }

    public boolean iscuractivity(String curactivity)
    {
        // This is a substring match on the fully qualified class name, so any activity whose name
        // contains the argument counts as a match.
        return getActivity().getClass().getName().contains(curactivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A retained instance survives configuration changes without onCreate running again, while
        // onCreateView still runs and rebinds every view field.
        setRetainInstance(true);

    }

    public void inittvplaytitle()
    {

        // The title changes only when the list is non-empty and the service is bound; otherwise
        // the previous text stays.
        if (XEMusicUtils.sMusicList.size() > 0)
        {

            if (mActivity.mPlayService != null)
            {
                // mPlayingPosition is used directly as an index into sMusicList and must be
                // within its bounds.
                tvplaytitle2.setText(XEMusicUtils.sMusicList.get(mActivity.mPlayService.mPlayingPosition).getContent());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fmsubcontroller, container, false);

        subtvPlayTime2 = (TextView) rootView.findViewById(R.id.subtv_play_time);
        msubimage2 = (XEsubrotatecircleimageview) rootView.findViewById(R.id.iv_play_icon);
        ivpre = (ImageView) rootView.findViewById(R.id.iv_pre);
        ivPlay = (ImageView) rootView.findViewById(R.id.iv_play);
        ivnext2 = (ImageView) rootView.findViewById(R.id.iv_next);

        tvplaytitle2 = (XEFocusTextView) rootView.findViewById(R.id.tv_play_title);
        rlcontroller2 = (RelativeLayout) rootView.findViewById(R.id.rl_controller);
        mMusicProgress2 = (SeekBar) rootView.findViewById(R.id.play_progress);
        mMusicProgress2.setOnSeekBarChangeListener(mSeekBarChangeListener);
        ivpre.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivnext2.setOnClickListener(this);
        rlcontroller2.setOnClickListener(this);


        // This must come after every findViewById above, because updateUI touches msubimage2,
        // mMusicProgress2 and tvplaytitle2. If the service is already playing, the refresh loop
        // starts at once.
        updateUI();
        return rootView;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Binding is requested only when the host's class name contains this string.
        if ((getActivity().getClass().getName()).contains("XEFirstImplementionsActivity"))
        {

            mActivity.allowBindService();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

    }

    @Override
    public void onResume()
    {
        super.onResume();
        isPause1 = false;
    }

    @Override
    public void onPause()
    {

        isPause1 = true;
        super.onPause();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Unbinding runs for every host, including hosts that never requested a bind in onStart.
        mActivity.allowUnbindService();

    }


    public void setProgress(int progress)
    {
        if (isPause1)
            return;
        mMusicProgress2.setProgress(progress);

    }


    public void onMusicListChanged()
    {

    }

    /**
     * The no-argument Handler uses the looper of the creating thread, normally the main thread, so
     * handleMessage can update views directly.
     */
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case UPDATE_PLAY_TIME:
                    updatePlayTime();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    public void updatePlayTime()
    {
        // Removing any pending message before reposting keeps exactly one loop alive, even when
        // updateUI and the handler both call this. If the service is null, nothing is reposted and
        // the loop ends.
        cancelMessage();
        if (mActivity.mPlayService != null)
        {
            subtvPlayTime2.setText(XETimeUtil.formatInt(mActivity.mPlayService.getCurrentPosition()) + "/"
                    + XETimeUtil.formatInt(mActivity.mPlayService.getDuration()));
            // Progress is in the same units as the max set from getDuration(), so the bar fills as
            // the position nears the duration.
            mMusicProgress2.setProgress(mActivity.mPlayService.getCurrentPosition());

            mHandler.sendEmptyMessageDelayed(UPDATE_PLAY_TIME, 300);
        }
    }

    public void cancelMessage()
    {
        mHandler.removeMessages(UPDATE_PLAY_TIME);
    }

    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener()
    {
        @Override
        public void onStopTrackingTouch(SeekBar seekBar)
        {
            // Seeking happens only when the touch is released, so dragging sends no intermediate
            // seeks to the service.
            int progress = seekBar.getProgress();
            if (mActivity.mPlayService != null)
            {

                mActivity.mPlayService.seek(progress);
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar)
        {

        }

        // The SeekBar max is the service's getDuration() and its progress is
        // getCurrentPosition(), so progress is in the service's position units and can be passed
        // straight to seek().
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {

        }
    };

    public void onPlay(int position)
    {
        // An empty list or a negative position, for example a negative value returned by resume(),
        // returns before any UI change.
        if (XEMusicUtils.sMusicList.isEmpty() || position < 0)
        {
            return;
        }

        if (mActivity.mPlayService != null)
        {
            mMusicProgress2.setMax(mActivity.mPlayService.getDuration());
        }

        // onItemPlay has an empty body, so this call has no effect.
        onItemPlay(position);
        if (mActivity.mPlayService != null)
        {
            if (mActivity.mPlayService.isPlaying())
            {
                ivPlay.setImageResource(android.R.drawable.ic_media_pause);
            } else
            {
                ivPlay.setImageResource(android.R.drawable.ic_media_play);
            }

        }

        // When playing, updateUI sets the max again from getDuration() and restarts the refresh
        // loop, so time and progress resume updating.
        updateUI();

    }

    private void onItemPlay(int position)
    {


    }

    public void updateUI()
    {

        if (mActivity.mPlayService != null)
        {
            if (mActivity.mPlayService.isPlaying())
            {
                msubimage2.startrotate();
                mMusicProgress2.setMax(mActivity.mPlayService.getDuration());
                updatePlayTime();
            } else
            {
                cancelMessage();
            }
        }
        inittvplaytitle();
    }

    @Override
    public void onClick(View v)
    {
        // The network check comes before the button dispatch, so every button, including opening
        // the full player screen, shows this toast when the network is unavailable.
        if (!XENetworkUtils.isNetworkAvailable(getActivity()))
        {
            Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no tracks loaded, the toast asks the user to pick a program and no action is taken.
        if (XEMusicUtils.sMusicList.isEmpty())
        {

            Toast.makeText(mActivity, "请选择节目哦", Toast.LENGTH_SHORT)
                    .show();
            return;

        }
        switch (v.getId())
        {

            case R.id.iv_play:
                if (mActivity.mPlayService != null)
                {

                    if (mActivity.mPlayService.isPlaying())
                    {
                        mActivity.mPlayService.pause();
                        ivPlay.setImageResource(android.R.drawable.ic_media_play);
                        msubimage2.stoprotate();
                    } else
                    {
                        // The value returned by resume() is passed on as a list position; onPlay
                        // then updates the play icon and calls updateUI.
                        int playId = mActivity.mPlayService.resume();

                        onPlay(playId);
                        msubimage2.startrotate();
                    }
                }
                break;

            case R.id.iv_pre:
                // Previous and next only call the service here; the icon, title and progress
                // refresh only when onPlay or updateUI is called later.
                if (mActivity.mPlayService != null)
                    mActivity.mPlayService.pre();
                break;

            case R.id.iv_next:
                if (mActivity.mPlayService != null)
                    mActivity.mPlayService.next();
                break;
            case R.id.rl_controller:
                // Tapping the bar itself opens the full XEPlayActivity screen.
                startActivity(new Intent(mActivity, XEPlayActivity.class));
                break;
        }

    }
}
