/*
 * Builds a scrollable home tab from one network fetch. onCreateView inflates the layout once,
 * starts an XEGetNetworkData request for the home category and registers a callback. When
 * entryactivity delivers the full list, the items are split by first-level category into three
 * kinds of view: a slider, a recommended 1x6 grid, and one 2x3 grid for each remaining shouye
 * entry, added to the box LinearLayout in that order. Taps on these views start
 * XEthreelistActivity or XESecFlActivity with strings taken from the same lists. onAttach must run
 * before onCreateView, because both that method and the callback use mActivity.
 */
package kaixin1.jiri1.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEApplicationController;
import kaixin1.jiri1.XEFirstImplementionsActivity;
import kaixin1.jiri1.XEFenleiGridView;
import kaixin1.jiri1.XEMyGridView;
import kaixin1.jiri1.XESecFlActivity;
import kaixin1.jiri1.XESlideViewPger;
import kaixin1.jiri1.XEUIHelper;
import kaixin1.jiri1.XEthreelistActivity;
import kaixin1.jiri1.bean.XKMusicItem;
import kaixin1.jiri1.serializable.XEtingshulist;
import kaixin1.jiri1.utils.XEGetNetworkData;
import kaixin1.jiri1.utils.XENetworkUtils;
import kaixin1.jiri1.utils.XEreadjson;

/**
 * The fragment's own onItemClick does nothing; each grid built below gets its own anonymous
 * listener instead.
 */
public class XEHomeTabFragment extends Fragment implements AdapterView.OnItemClickListener {
    private int InsertNum2;
    private XEGridViewAdapter adapter;
    public ImageLoader imageLoader;
    private int itemShowNum2;
    private LinearLayout layout;
    private ProgressBar loading2;
    private View localView1;
    public XEFirstImplementionsActivity mActivity;
    private XEFenleiGridView mLayoutGridView;
    private LinearLayout mLinearLayout;
    private LinearLayout mLineargvLayout;
    private XESlideViewPger mSlideViewPger2;
    private XEreadjson mreadjson;
    private TextView mtextView1;
    private XEGetNetworkData mtingshudata;
    private ArrayList myADList2;
    private XEGridViewAdapter oadapter2;
    private GridView ogridView2;
    private XRecyclerView recyclerView2;
    private ViewPager viewPager2;
    private ArrayList<View> views1;
    /**
     * Items of the first shouye group. The slider reads this live list both for what it shows and
     * for its click targets, and entryactivity clears and refills it on each delivery.
     */
    private List<XEtingshulist> sliderimages = new ArrayList();
    /**
     * Items of the second shouye group. The 1x6 grid and the title array sent to XESecFlActivity
     * are both built from it in the same order, so their positions line up.
     */
    private List<XEtingshulist> tuijiandata = new ArrayList();
    private List<XEtingshulist> fenleidata1 = new ArrayList();
    /**
     * First-level category names in display order: index 0 feeds the slider, index 1 the
     * recommended grid, and each later name a titled 2x3 grid. Matching against items uses exact
     * string equality.
     */
    private String[] shouye = {"轮播", "推荐", "轻松段子", "情话", "日谈公园", "小胖子相声", "睡前故事", "勇敢走下去", "其实我还好"};
    /**
     * Full list from the last fetch; entryactivity replaces its contents and loadmoredata appends
     * to them.
     */
    public List<XEtingshulist> networkdata = new ArrayList();
    private List<XEMlist> mlist1 = new ArrayList();

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in a field, so a later onCreateView call on the same
        // instance reuses it without fetching again.
        if (this.localView1 == null) {
            this.localView1 = inflater.inflate(R.layout.main_tab2_fragment, container, false);
            ArrayList<View> mviews = new ArrayList<>();
            this.loading2 = (ProgressBar) this.localView1.findViewById(R.id.loading);
            this.layout = (LinearLayout) this.localView1.findViewById(R.id.box);
            if (this.imageLoader == null) {
                this.imageLoader = XEApplicationController.getInstance().getImageLoader();
            }
            this.mtingshudata = new XEGetNetworkData(getActivity());
            this.mActivity.showloading(false);
            // Results come back through the callback that initNetworkCallback sets on this same
            // XEGetNetworkData instance right after the request is issued.
            this.mtingshudata.getResult("首页", "", "", "1", "0");
            initNetworkCallback();
        }
        // A cached view may still sit in the container from an earlier creation. Its old parent is
        // emptied here, because a view that still has a parent cannot be returned to be attached
        // again.
        ViewGroup parent = (ViewGroup) this.localView1.getParent();
        if (parent != null) {
            this.mActivity.showloading(false);
            parent.removeAllViewsInLayout();
        }
        return this.localView1;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts the host activity, so attaching this fragment to any other activity type throws
        // ClassCastException.
        this.mActivity = (XEFirstImplementionsActivity) getActivity();
    }

    // Returns the items whose first-level category matches the given one
    private List<XEtingshulist> fenleidata(List<XEtingshulist> networkdata, String firstfenlei) {
        // Builds a fresh list on every call, so callers can addAll the result without sharing it;
        // an empty input gives an empty list. Each item's getFirstfenlei is the receiver of
        // equals, so a null category would throw NullPointerException.
        List<XEtingshulist> fenleidata = new ArrayList<>();
        fenleidata.clear();
        for (int i = 0; i < networkdata.size(); i++) {
            if (networkdata.get(i).getFirstfenlei().equals(firstfenlei)) {
                fenleidata.add(networkdata.get(i));
            }
        }
        return fenleidata;
    }

    private void initNetworkCallback() {
        this.mtingshudata.setCallBack(new XEGetNetworkData.EntryActivityCallback() {
            @Override
            public void loadmoredata(List<XEtingshulist> result) {
                XEHomeTabFragment.this.networkdata.addAll(result);
                XEHomeTabFragment.this.adapter.notifyDataSetChanged();
                XEHomeTabFragment.this.recyclerView2.loadMoreComplete();
            }

            @Override
            public void showlayout() {
                // Each target is null-checked, so this callback can run before the adapter,
                // recycler view or host exist.
                if (XEHomeTabFragment.this.adapter != null) {
                    XEHomeTabFragment.this.adapter.notifyDataSetChanged();
                }
                if (XEHomeTabFragment.this.recyclerView2 != null) {
                    XEHomeTabFragment.this.recyclerView2.refreshComplete();
                }
                if (XEHomeTabFragment.this.mActivity != null) {
                    XEHomeTabFragment.this.mActivity.showloading(false);
                }
            }

            @Override
            public void entryactivity(List<XEtingshulist> networkdata1) {
                // The whole data set is replaced first, and both group lists are rebuilt from it
                // before any view below reads them.
                XEHomeTabFragment.this.networkdata.clear();
                XEHomeTabFragment.this.networkdata.addAll(networkdata1);
                XEHomeTabFragment.this.sliderimages.clear();
                XEHomeTabFragment.this.tuijiandata.clear();
                XEHomeTabFragment.this.sliderimages.addAll(XEHomeTabFragment.this.fenleidata(XEHomeTabFragment.this.networkdata, XEHomeTabFragment.this.shouye[0]));
                XEHomeTabFragment.this.tuijiandata.addAll(XEHomeTabFragment.this.fenleidata(XEHomeTabFragment.this.networkdata, XEHomeTabFragment.this.shouye[1]));
                // Views are appended to the box in call order: slider first, then the 1x6 grid,
                // then the grids for shouye[2] onward. Each call adds new views rather than
                // replacing existing ones.
                XEHomeTabFragment.this.initslideview();
                XEHomeTabFragment.this.InitFirstUI();
                // Starts at 2 because the first two names are handled above; with the nine names
                // in shouye this builds seven grids.
                for (int i = 2; i < XEHomeTabFragment.this.shouye.length; i++) {
                    XEHomeTabFragment.this.initgridview(XEHomeTabFragment.this.fenleidata(XEHomeTabFragment.this.networkdata, XEHomeTabFragment.this.shouye[i]));
                }
                XEHomeTabFragment.this.mActivity.showloading(false);
            }
        });
    }

    public void initslideview() {
        // A new slider is made on each call. It pulls its items through getinitimageview, which
        // hands over the live sliderimages list itself.
        this.mSlideViewPger2 = new XESlideViewPger(getActivity());
        this.mSlideViewPger2.setonslidelister(new XESlideViewPger.setslidelister() {
            @Override
            public void onclick(int position) {
                // position indexes sliderimages directly, so the slider must show its items in
                // that list's order.
                Intent intent = new Intent(XEHomeTabFragment.this.getActivity(), XEthreelistActivity.class);
                intent.putExtra("data", XEHomeTabFragment.this.sliderimages.get(position).getThreefenlei());
                intent.putExtra("tupian", XEHomeTabFragment.this.sliderimages.get(position).getTupian());
                XEHomeTabFragment.this.startActivity(intent);
            }

            @Override
            public List<XEtingshulist> getinitimageview() {
                return XEHomeTabFragment.this.sliderimages;
            }
        });
        this.mSlideViewPger2.initUI();
        this.layout.addView(this.mSlideViewPger2);
    }

    public void InitFirstUI() {
        View myview = LayoutInflater.from(getActivity()).inflate(R.layout.tuijiangridview_1x6, null);
        LinearLayout mlinear = (LinearLayout) myview.findViewById(R.id.mfirstgridview);
        GridView mgridview = (GridView) myview.findViewById(R.id.mshare_grroup);
        // The adapter's maps come from initFirstdata, in tuijiandata order.
        mgridview.setAdapter(new XETujFirstGridViewAdapter(getActivity(), initFirstdata()));
        mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
                // Without a network connection, only a short toast is shown and nothing is launched.
                if (!XENetworkUtils.isNetworkAvailable(XEHomeTabFragment.this.getActivity())) {
                    Toast.makeText(XEHomeTabFragment.this.getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(XEHomeTabFragment.this.getActivity(), XESecFlActivity.class);
                // Titles are gathered in tuijiandata order, the same order initFirstdata used for
                // the cells. For example, tapping the third cell sends position 2, and title[2] is
                // that item's second-level name.
                String[] title = new String[XEHomeTabFragment.this.tuijiandata.size()];
                for (int i = 0; i < XEHomeTabFragment.this.tuijiandata.size(); i++) {
                    title[i] = XEHomeTabFragment.this.tuijiandata.get(i).getSecondfenlei();
                }
                intent.putExtra("position", positon);
                intent.putExtra("data", title);
                XEHomeTabFragment.this.startActivity(intent);
            }
        });
        this.layout.addView(mlinear);
    }

    /**
     * One map per tuijiandata item, in list order, holding the image under images and the
     * second-level name under fenlei.
     */
    public ArrayList<HashMap> initFirstdata() {
        ArrayList<HashMap> imagefenlei = new ArrayList<>();
        for (int i = 0; i < this.tuijiandata.size(); i++) {
            HashMap mmap = new HashMap();
            mmap.put("images", this.tuijiandata.get(i).getTupian());
            mmap.put("fenlei", this.tuijiandata.get(i).getSecondfenlei());
            imagefenlei.add(mmap);
        }
        return imagefenlei;
    }

    /**
     * Unlike initFirstdata, fenlei here holds the third-level name, and the second-level name goes
     * under miaoshu.
     */
    public ArrayList<HashMap> inittwodata(List<XEtingshulist> status) {
        ArrayList<HashMap> imagefenlei = new ArrayList<>();
        for (int i = 0; i < status.size(); i++) {
            HashMap mmap = new HashMap();
            mmap.put("images", status.get(i).getTupian());
            mmap.put("fenlei", status.get(i).getThreefenlei());
            mmap.put("miaoshu", status.get(i).getSecondfenlei());
            imagefenlei.add(mmap);
        }
        return imagefenlei;
    }

    public void initgridview(final List<XEtingshulist> threedata) {
        View myview = LayoutInflater.from(getActivity()).inflate(R.layout.tuijiangridview_2x3, null);
        // The field is overwritten on each call, so afterwards it points at the heading of the
        // last grid built.
        this.mtextView1 = (TextView) myview.findViewById(R.id.mtextView);
        // An empty group keeps the heading text as inflated, and its grid is still added, with no
        // cells.
        if (threedata.size() > 0) {
            this.mtextView1.setText(threedata.get(0).getFirstfenlei());
        }
        LinearLayout mlinear = (LinearLayout) myview.findViewById(R.id.mtwogridview);
        XEMyGridView mgridview = (XEMyGridView) myview.findViewById(R.id.share_grroup);
        mgridview.setAdapter(new XETuijianGridViewAdapter(getActivity(), inittwodata(threedata)));
        mgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
                if (!XENetworkUtils.isNetworkAvailable(XEHomeTabFragment.this.getActivity())) {
                    Toast.makeText(XEHomeTabFragment.this.getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(XEHomeTabFragment.this.getActivity(), XEthreelistActivity.class);
                // threedata is the group captured when this grid was built, so each grid's taps
                // index only its own group's items.
                intent.putExtra("data", threedata.get(positon).getThreefenlei());
                intent.putExtra("tupian", threedata.get(positon).getTupian());
                XEHomeTabFragment.this.startActivity(intent);
            }
        });
        this.layout.addView(mlinear);
    }

    /**
     * Carries the same redirect helpers as the fragment; its onItemClick does nothing.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {
        ItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        }

        protected void sendRedirect(Context context, String imagepath, String title, ArrayList<XKMusicItem> wnriList) {
            XEUIHelper.startsublistActivity(context, imagepath, title, wnriList);
        }

        protected void sendRedirect_dh(Context context, String imagepath, String title, ArrayList<XKMusicItem> wnriList) {
            XEUIHelper.startsubdhlistActivity(context, imagepath, title, wnriList);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    protected void sendRedirect(Context context, String imagepath, String title, ArrayList<XKMusicItem> wnriList) {
        XEUIHelper.startsublistActivity(context, imagepath, title, wnriList);
    }

    protected void sendRedirect_dh(Context context, String imagepath, String title, ArrayList<XKMusicItem> wnriList) {
        XEUIHelper.startsubdhlistActivity(context, imagepath, title, wnriList);
    }

    protected void sendRedirectmusic(Context context, int position, ArrayList<XKMusicItem> wnriList) {
        XEUIHelper.startMusicActivity(context, position, wnriList);
    }

    protected ArrayList getFistDatas(String textfenlei, int category) {
        // Each call makes a new XEreadjson and keeps the returned entries in mlist1. It returns
        // one map per entry, holding the image under images and the name under titles.
        ArrayList<HashMap> mArrayList = new ArrayList<>();
        this.mreadjson = new XEreadjson();
        this.mlist1 = this.mreadjson.getMlist(textfenlei, category);
        for (int i = 0; i < this.mlist1.size(); i++) {
            HashMap hashMap = new HashMap();
            hashMap.put("images", this.mlist1.get(i).getImages());
            hashMap.put("titles", this.mlist1.get(i).getName());
            mArrayList.add(hashMap);
        }
        return mArrayList;
    }

    protected ArrayList getAllDatas(String textfenlei, int category) {
        // Reads entries with category argument 0, then keeps only those whose getWcategory equals
        // category, converting each through XKMusicItem.frommlist. For example, category 3 keeps
        // only the entries whose wcategory is 3, in their read order.
        ArrayList<XKMusicItem> mArrayList = new ArrayList<>();
        this.mreadjson = new XEreadjson();
        this.mlist1 = this.mreadjson.getMlist(textfenlei, 0);
        for (int i = 0; i < this.mlist1.size(); i++) {
            if (this.mlist1.get(i).getWcategory() == category) {
                mArrayList.add(XKMusicItem.frommlist(this.mlist1.get(i)));
            }
        }
        return mArrayList;
    }
}
