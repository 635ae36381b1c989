/*
 * Shows one page of list items inside the XESecFlActivity pager, fetched through XEGetNetworkData
 * into an XRecyclerView that always ends with a footer row. lazyLoad starts a pull refresh.
 * onRefresh waits 500 ms, hides the activity layout and asks for offset "0". onLoadMore asks again
 * with the current list size as offset. The callback replaces secdatas2 on a first page and
 * appends on later pages, then notifies the adapter and ends the refresh or load-more state.
 * Tapping a row opens XEthreelistActivity with that row's title and image URL.
 */
package kaixin1.jiri1.fragment.lazyloadfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEApplicationController;
import kaixin1.jiri1.XEMyDecoration;
import kaixin1.jiri1.XESecFlActivity;
import kaixin1.jiri1.XEthreelistActivity;
import kaixin1.jiri1.serializable.XEtingshulist;
import kaixin1.jiri1.utils.XEGetNetworkData;
import kaixin1.jiri1.utils.XESpaceItemDecoration;

public class XEPageFragment extends XELazyloadFragment implements XRecyclerView.LoadingListener {
    private XRecyclerView recyclerView2;
    private CommonAdapter<XEtingshulist> adapter;
    /**
     * The adapter is built on this same list object, so clearing or appending here is exactly what
     * the RecyclerView shows after notifyDataSetChanged.
     */
    private List<XEtingshulist> secdatas2 = new ArrayList<>();
    private Handler handler = new Handler();
    private ImageLoader imageLoader;
    /**
     * Assigned only when the footer holder is created, so it stays null until the footer row is
     * first inflated; every callback checks it before setting text.
     */
    private TextView title2 = null;
    /**
     * View type for the single extra row at position secdatas2.size(), which getItemCount adds on
     * top of the data rows.
     */
    private static final int FOOT_VIEW2 = 1;
    private XEGetNetworkData mtingshudata;
    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }

    @Override
    public void init() {
        recyclerView2 = (XRecyclerView) rootView.findViewById(R.id.recyclerview);
        recyclerView2.addItemDecoration(new XESpaceItemDecoration(0, 30));
        recyclerView2.addItemDecoration(new XEMyDecoration());
        //设置布局管理器
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Fetched once and kept, so a second init call reuses the same loader for every
        // NetworkImageView.
        if (imageLoader == null)
            imageLoader = XEApplicationController.getInstance().getImageLoader();

        mtingshudata = new XEGetNetworkData(getActivity());
        // A first page replaces secdatas2; a further page appends to it.
        mtingshudata.setCallBack(new XEGetNetworkData.EntryActivityCallback() {

            @Override
            public void entryactivity(List<XEtingshulist> listData) {
                // A first-page result replaces everything shown, so a pull refresh never leaves
                // stale rows below the new ones.
                secdatas2.clear();
                secdatas2.addAll(listData);
                adapter.notifyDataSetChanged();
                recyclerView2.refreshComplete();
                mActivity.showsecflayout(true);
                mActivity.showloading(false);
                // A first page with fewer than 10 items marks the footer as finished: 7 items sets
                // the text, 10 items leaves it for load-more to decide.
                if (listData.size() < 10&& title2 != null) {
                    title2.setText("加载完成");
                }
            }

            @Override
            public void loadmoredata(List<XEtingshulist> listData) {
                secdatas2.addAll(listData);
                // On a later page, only an empty result marks the footer as finished; any
                // non-empty page, however short, leaves it unchanged.
                if (listData.size() == 0&& title2 != null) {
                    title2.setText("加载完成");
                }
                adapter.notifyDataSetChanged();
                recyclerView2.loadMoreComplete();

            }

            @Override
            public void showlayout() {
                // Ends the refresh state and restores the activity layout without touching the
                // list; each reference is null-checked first.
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
        recyclerView2.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // convert stays empty because binding is done directly in the onBindViewHolder override
        // below, which also has to skip the footer position.
        adapter = new CommonAdapter<XEtingshulist>(getActivity(), R.layout.item, secdatas2) {
            @Override
            protected void convert(ViewHolder holder, XEtingshulist t, int pos) {

            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                // The footer position equals secdatas2.size(), so this guard keeps it from
                // indexing past the list.
                if (position < secdatas2.size()) {
                    holder.setText(R.id.itemtitle, secdatas2.get(position).getThreefenlei());
                    holder.setText(R.id.itemmiaosu, secdatas2.get(position).getMiaoshu());
                    holder.setText(R.id.itemrenshu, secdatas2.get(position).getRenshu());
                    holder.setText(R.id.itemriqi, secdatas2.get(position).getShijian());
                    NetworkImageView picurl = (NetworkImageView) holder.itemView.findViewById(R.id.itemImageNetworkGrid);
                    picurl.setImageUrl(secdatas2.get(position).getTupian(), imageLoader);

                    // The listener reads the row through the position captured at bind time, so it
                    // opens whatever item is at that index when tapped.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), XEthreelistActivity.class);
                            intent.putExtra("data", secdatas2.get(position).getThreefenlei());
                            intent.putExtra("tupian", secdatas2.get(position).getTupian());
                            startActivity(intent);
                        }
                    });

                }
            }

            @Override
            public int getItemViewType(int position) {
                // With 5 items, positions 0 to 4 are data rows and position 5 is the footer.
                if (position==  secdatas2.size()) {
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
                    // The footer is inflated with no parent, and creating this holder is what
                    // assigns title2.
                    return new MyyViewHolder(getActivity(), view);
                } else {
                    return super.onCreateViewHolder(parent, viewType);
                }
            }

            @Override
            public int getItemCount() {
                // One more than the data size for the footer row; an empty list still shows 1 row,
                // the footer.
                return secdatas2.size() + 1;
            }
        };
        recyclerView2.setAdapter(adapter);
        recyclerView2.setPullRefreshEnabled(true);
        recyclerView2.setLoadingListener(this);
    }


    @Override
    public void lazyLoad() {
        // XRecyclerView's refresh reaches onRefresh through the loading listener set in init, so
        // init must run before this.
        recyclerView2.refresh();
    }

    public class MyyViewHolder extends ViewHolder {
        public MyyViewHolder(Context context, View itemView) {
            super(context, itemView);
            title2 = (TextView) itemView.findViewById(R.id.loadtext);
        }
    }

    @Override
    public void onRefresh() {
        // The request is posted 500 ms later on this fragment's Handler, and the activity's second
        // layout is hidden until a callback shows it again.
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
        // The offset is the number of items already held, so 20 loaded items asks for "20". The
        // topic is the activity's topics entry for the pager's current page.
        mtingshudata.getmoreResult("",((XESecFlActivity) mActivity).topics[((XESecFlActivity) mActivity).viewPager.getCurrentItem()],"","2", Integer.toString(secdatas2.size()));

    }
    private void initdata() {
        // Same request as load-more but from offset "0", so its answer arrives through
        // entryactivity and replaces the list.
        mtingshudata.getResult("",((XESecFlActivity) mActivity).topics[((XESecFlActivity) mActivity).viewPager.getCurrentItem()],"","2","0");
    }
}
