/*
 * Lists the entries of one category in XEthreelistActivity, loaded through XEGetNetworkData into
 * an XRecyclerView with a trailing footer row. Tapping an entry hands the whole list to
 * XEMusicUtils and plays that index through the activity's play service. It also stamps the entry
 * with the activity's image and category, then rewrites the stored records through
 * XEDetailTingShu. The fragment at index 0 of the activity's fragments can call a listener
 * registered here to get the description and keywords of the entry at the service's playing
 * position. Refresh and load-more query with the activity's category and type "3", using offset
 * "0" or the current list size.
 */
package kaixin1.jiri1.fragment.lazyloadfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.ImageLoader;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEApplicationController;
import kaixin1.jiri1.XEDetailTingShu;
import kaixin1.jiri1.XEMyDecoration;
import kaixin1.jiri1.XEthreelistActivity;
import kaixin1.jiri1.serializable.XEtingshulist;
import kaixin1.jiri1.utils.XEGetNetworkData;
import kaixin1.jiri1.utils.XEMusicUtils;
import kaixin1.jiri1.utils.XESpaceItemDecoration;

public class XEThreeFragment extends XELazyloadFragment implements XRecyclerView.LoadingListener {
    private XRecyclerView recyclerView2;
    private CommonAdapter<XEtingshulist> adapter;
    /**
     * Shared by the adapter, the play list handed to XEMusicUtils, and the data-transmission
     * listener; all read the same indices.
     */
    private List<XEtingshulist> datas2 = new ArrayList<>();
    private Handler handler = new Handler();
    private ImageLoader imageLoader;
    /**
     * Null until the footer holder is first created; loadmoredata checks it before showing the
     * completion text.
     */
    private TextView title2 = null;
    private static final int FOOT_VIEW2 = 1;
    /**
     * Typed as XEthreelistActivity for its play service, category, image and fragments list; the
     * cast in onAttach assumes that host.
     */
    private XEthreelistActivity mActivity;
    private XEDetailTingShu mDetailTingShu2;
    private XEGetNetworkData mtingshudata;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (XEthreelistActivity) getActivity();
        // Built with the activity context during attach, so it exists before any row can be
        // tapped.
        mDetailTingShu2 = new XEDetailTingShu(getActivity());
    }

    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }

    @Override
    public void init() {
        recyclerView2 = (XRecyclerView) rootView.findViewById(R.id.recyclerview);
        recyclerView2.addItemDecoration(new XESpaceItemDecoration(0, 30));
        recyclerView2.addItemDecoration(new XEMyDecoration());
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (imageLoader == null)
            imageLoader = XEApplicationController.getInstance().getImageLoader();

        mtingshudata = new XEGetNetworkData(getActivity());
        mtingshudata.setCallBack(new XEGetNetworkData.EntryActivityCallback() {

            @Override
            public void entryactivity(List<XEtingshulist> listData) {
                // A first page replaces the list and, unlike load-more, never changes the footer
                // text.
                datas2.clear();
                datas2.addAll(listData);
                adapter.notifyDataSetChanged();
                recyclerView2.refreshComplete();
                mActivity.showsecflayout(true);
                mActivity.showloading(false);
            }

            @Override
            public void loadmoredata(List<XEtingshulist> listData) {
                // Only an empty further page marks the footer as finished.
                datas2.addAll(listData);
                if (listData.size() == 0&& title2 != null) {
                    title2.setText("加载完成");
                }
                adapter.notifyDataSetChanged();
                recyclerView2.loadMoreComplete();

            }

            @Override
            public void showlayout() {
                // Ends the refresh and shows the activity layout again without changing the list;
                // each reference is null-checked.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (recyclerView2 != null) {
                    recyclerView2.refreshComplete();
                }
                if (mActivity != null) {
                    mActivity.showsecflayout(true);
                    mActivity.showloading(false);
                }
            }
        });
        ((XEThreeMitemFragment) mActivity.fragments.get(0)).setOnDataTransmissionListener(new XEThreeMitemFragment.OnDataTransmissionListener() {
            @Override
            public List<String> GetdataTransmission() {
                // Returns description then keywords of the item at mPlayingPosition, or an empty
                // list when nothing is loaded; that index must be below datas2.size().
                List<String> datazuhe = new ArrayList<String>();
                if (datas2.size() >= 1) {
                    datazuhe.add(datas2.get(mActivity.mPlayService.mPlayingPosition).getXiangqing());
                    datazuhe.add(datas2.get(mActivity.mPlayService.mPlayingPosition).getGuanjianzi());
                }
                return datazuhe;
            }
        });

        recyclerView2.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter = new CommonAdapter<XEtingshulist>(getActivity(), R.layout.threeitem, datas2) {

            // Left empty; rows are bound in the onBindViewHolder override, which skips the footer.
            @Override
            protected void convert(ViewHolder holder, XEtingshulist t, int pos) {

            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                // Only content and time are shown for a data row; the footer position equals
                // datas2.size() and is skipped.
                if (position < datas2.size()) {
                    holder.setText(R.id.itemtitle, datas2.get(position).getContent());
                    holder.setText(R.id.itemriqi, datas2.get(position).getThreeshijian());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // play(position) takes an index into datas2, which is passed to
                            // setMusicList just before.
                            XEMusicUtils.setMusicList(datas2);
                            // Playback is skipped when the activity has no play service yet, but
                            // the records below are still written.
                            if (mActivity.mPlayService != null)
                                mActivity.mPlayService.play(position);
                            // The item is stamped with its index and the activity's image and
                            // category before storing, so the history lookup and insert use those
                            // values.
                            datas2.get(position).setPosition(Integer.toString(position));
                            datas2.get(position).setTupian(mActivity.tupian);
                            datas2.get(position).setThreefenlei(mActivity.threefenlei);
                            // delall runs before every loaded item is inserted again with
                            // insertDetailNews.
                            mDetailTingShu2.delall();
                            // A history record is added only when none exists for this category
                            // and content, so tapping the same entry twice stores it once.
                            if (!mDetailTingShu2.findhistoryCollection(datas2.get(position).getThreefenlei(), datas2.get(position).getContent())) {
                                mDetailTingShu2.insertDetailHistory(datas2.get(position));
                            }
                            // Every loaded item is written after the clear, e.g. 25 loaded entries
                            // give 25 inserts.
                            for (int i = 0; i < datas2.size(); i++) {
                                mDetailTingShu2.insertDetailNews(datas2.get(i));
                            }
                            // Recorded last; GetdataTransmission reads this index to pick the
                            // entry it returns.
                            if (mActivity.mPlayService != null)
                                mActivity.mPlayService.mPlayingPosition = position;
                        }
                    });
                }
            }

            @Override
            public int getItemViewType(int position) {
                // With 6 entries, position 6 is the footer row.
                if (position   == datas2.size()) {
                    return FOOT_VIEW2;
                } else {
                    return super.getItemViewType(position);
                }
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == FOOT_VIEW2) {
                    View view = View.inflate(getActivity(),
                            R.layout.wrecyclerview_footer, null);
                    // Creating the footer holder is what assigns title2.
                    return new MyyViewHolder2(getActivity(), view);
                } else {
                    return super.onCreateViewHolder(parent, viewType);
                }
            }
            @Override
            public int getItemCount() {
                // The extra row is the footer; an empty list still shows it.
                return datas2.size() + 1;
            }
        };
        recyclerView2.setAdapter(adapter);
        recyclerView2.setPullRefreshEnabled(true);
        recyclerView2.setLoadingListener(this);
    }


    @Override
    public void lazyLoad() {
        // Reaches onRefresh through the loading listener, which init registers.
        recyclerView2.refresh();
    }

    public class MyyViewHolder2 extends ViewHolder {
        public MyyViewHolder2(Context context, View itemView) {
            super(context, itemView);
            title2 = (TextView) itemView.findViewById(R.id.loadtext);
        }
    }

    @Override
    public void onRefresh() {
        // Waits 500 ms, hides the activity's layout, then requests the first page.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivity.showsecflayout(false);
                initdata();
            }
        }, 500);
    }
    @Override
    public void onLoadMore() {
        // The offset is the number already loaded, so 30 entries asks for "30" within the
        // activity's category.
        mtingshudata.getmoreResult("","",mActivity.threefenlei,"3", Integer.toString(datas2.size()));
    }
    private void initdata() {
        // Offset "0" routes the answer to entryactivity, which replaces datas2.
        mtingshudata.getResult("","",mActivity.threefenlei,"3","0");
    }

}
