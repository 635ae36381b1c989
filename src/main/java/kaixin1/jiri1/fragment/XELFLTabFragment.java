/*
 * Fills a grid with topic names read on the calling thread from XKLDocUtil while the view is
 * created. Tapping a cell starts XEgridviewactivity with a fade transition. getResult stores the
 * names in bos and builds one map per name, so grid positions and bos indexes match. When the
 * Handler receives a MSG_IS_OK message, initdata rebuilds the grid from JSON text, putting an
 * adapter over parsed XEZuowen entries in place of the current one.
 */
package kaixin1.jiri1.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEApplicationController;
import kaixin1.jiri1.XEgridviewactivity;
import kaixin1.jiri1.bean.XKMusicItem;
import kaixin1.jiri1.ldb.XKLDocUtil;
import kaixin1.jiri1.mdoel.XEZuowen;
import kaixin1.jiri1.utils.XEreadjson;

/**
 * Tab listing topic categories read from local data. Tapping one opens XEgridviewactivity with that
 * category's text.
 */
public class XELFLTabFragment extends Fragment {
    /**
     * Message codes checked against msg.what. Only MSG_IS_OK (1) leads to any work; other codes
     * are ignored.
     */
    private static final int MSG_IS_FAIL = 0;
    private static final int MSG_IS_GEN = 2;
    private static final int MSG_IS_OK = 1;
    private int InsertNum2;
    private XEGridViewAdapter adapter;
    private EditText edit_search2;
    private GridView gridView;
    private ProgressBar loading;
    private String mfile2;
    private XEreadjson mreadjson;
    private ImageView msearch2;
    private TextView mtitle1;
    private ArrayList myADList2;
    private boolean search_flag2 = false;
    /**
     * Topic names shown by getResult's adapter. The click listener reads this list by grid
     * position.
     */
    List<String> bos = new ArrayList();
    List<XEZuowen> mzuowen2 = new ArrayList();
    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Object strResult = msg.obj;
            if (msg.what == MSG_IS_OK) {
                // msg.obj must be non-null, because toString is called on it.
                XELFLTabFragment.this.initdata(strResult.toString());
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.qimeng_tab_fragment, container, false);
        this.myADList2 = XEApplicationController.getInstance().getMyList();
        this.InsertNum2 = XEApplicationController.getInstance().getInsertADNum();
        this.loading = (ProgressBar) mView.findViewById(R.id.loading);
        this.gridView = (GridView) mView.findViewById(R.id.galv_grroup);
        this.mtitle1 = (TextView) mView.findViewById(R.id.mtitle);
        // The data is read synchronously, so the grid is filled and visible before this method
        // returns.
        getResult();
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                Intent myintent1 = new Intent(XELFLTabFragment.this.getActivity(), XEgridviewactivity.class);
                myintent1.putExtra("fenleitext1", XELFLTabFragment.this.bos.get(position));
                XELFLTabFragment.this.startActivity(myintent1);
                // Swaps the default transition for fade animations on the activity just started,
                // so it has to follow startActivity.
                XELFLTabFragment.this.getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        });
        return mView;
    }

    private void getResult() {
        ArrayList<HashMap> listitem = new ArrayList<>();
        XKLDocUtil mDocUtil = new XKLDocUtil(getActivity());
        // bos is cleared first, so repeated calls do not stack duplicate names.
        this.bos.clear();
        this.bos.addAll(mDocUtil.getzuowenhuatibendidata());
        // For example, three names give three maps, each holding only the fenlei key, at grid
        // positions 0 to 2.
        for (int i = 0; i < this.bos.size(); i++) {
            HashMap map = new HashMap();
            map.put("fenlei", this.bos.get(i));
            listitem.add(map);
        }
        this.adapter = new XEGridViewAdapter(getActivity(), listitem);
        this.gridView.setAdapter(this.adapter);
        this.loading.setVisibility(View.GONE);
        this.gridView.setVisibility(View.VISIBLE);
    }

    protected void sendRedirect(Context context, String imagepath, String title, ArrayList<XKMusicItem> wnriList) {
    }

    protected void sendRedirect_dh(Context context, String imagepath, String title, ArrayList<XKMusicItem> wnriList) {
    }

    private void initdata(String jsondata) {
        this.mzuowen2.clear();
        ArrayList<HashMap> list = new ArrayList<>();
        // The field is reassigned to the parsed list. Each entry's content goes under images and
        // its category under fenlei.
        this.mzuowen2 = XEreadjson.getzwlist(jsondata);
        for (int j = 0; j < this.mzuowen2.size(); j++) {
            HashMap map = new HashMap();
            map.put("images", this.mzuowen2.get(j).getContent());
            map.put("fenlei", this.mzuowen2.get(j).getFenlei());
            list.add(map);
        }
        this.adapter = new XEGridViewAdapter(getActivity(), list);
        this.gridView.setAdapter(this.adapter);
        // Hides the spinner once data is shown.
        this.loading.setVisibility(View.GONE);
        this.gridView.setVisibility(View.VISIBLE);
    }
}
