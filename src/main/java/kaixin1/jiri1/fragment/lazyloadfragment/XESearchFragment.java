/*
 * Shows search results for the query held by XESearchActivity in an XRecyclerView that always ends
 * with a footer row, fetched through XEGetNetworkData. lazyLoad triggers a pull refresh. onRefresh
 * waits 500 ms, hides the activity's layout and requests offset "0" with topics[0] and type "4".
 * onLoadMore repeats the request using the current list size as the offset. The callback replaces
 * the list on a first page, appends on later ones, and ends the matching refresh or load-more
 * state. Tapping a result opens XEthreelistActivity with its image URL and title.
 */
package kaixin1.jiri1.fragment.lazyloadfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import kaixin1.jiri1.XESearchActivity;
import kaixin1.jiri1.XEthreelistActivity;
import kaixin1.jiri1.serializable.XEtingshulist;
import kaixin1.jiri1.utils.XEGetNetworkData;
import kaixin1.jiri1.utils.XESpaceItemDecoration;

public class XESearchFragment extends XELazyloadFragment implements XRecyclerView.LoadingListener {
    private XRecyclerView recyclerView2;
    private CommonAdapter<XEtingshulist> adapter;
    /**
     * The adapter's backing list; callbacks mutate it in place and then notify the adapter.
     */
    private List<XEtingshulist> secdatas2 = new ArrayList<>();
    private Handler handler = new Handler();
    private ImageLoader imageLoader;
    /**
     * Set only when the footer holder is first created; until then it is null and the completion
     * text is skipped.
     */
    private TextView title2 = null;
    private static final int FOOT_VIEW2 = 1;
    /**
     * Typed as XESearchActivity so that topics and the layout calls are reachable without a cast;
     * set in onAttach before init uses it.
     */
    private XESearchActivity mActivity;
    private XEGetNetworkData mtingshudata;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast assumes this fragment is only ever attached to an XESearchActivity; any other
        // host throws ClassCastException here.
        mActivity = (XESearchActivity) getActivity();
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
                // A first-page result replaces the old results, so a new search or pull refresh
                // shows only the new answer.
                secdatas2.clear();
                secdatas2.addAll(listData);
                adapter.notifyDataSetChanged();
                recyclerView2.refreshComplete();
                mActivity.showsecflayout(true);
                mActivity.showloading(false);
                // Fewer than 10 results on the first page marks the footer as finished: 3 results
                // sets the text, 10 leaves it.
                if (listData.size() < 10&& title2 != null) {
                    title2.setText("加载完成");
                }
            }

            @Override
            public void loadmoredata(List<XEtingshulist> listData) {
                secdatas2.addAll(listData);
                // On load-more, only an empty page ends the list; a short but non-empty page does
                // not change the footer.
                if (listData.size() == 0&& title2 != null) {
                    title2.setText("加载完成");
                }
                adapter.notifyDataSetChanged();
                recyclerView2.loadMoreComplete();

            }

            @Override
            public void showlayout() {
                // Ends the refresh and shows the activity's layout again while leaving the results
                // untouched; each reference is null-checked.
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
        adapter = new CommonAdapter<XEtingshulist>(getActivity(), R.layout.item, secdatas2) {


            @Override
            protected void convert(ViewHolder holder, XEtingshulist t, int pos) {

            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                // Skips the footer row, whose position equals secdatas2.size().
                if (position < secdatas2.size()) {
                    holder.setText(R.id.itemtitle, secdatas2.get(position).getThreefenlei());
                    holder.setText(R.id.itemmiaosu, secdatas2.get(position).getMiaoshu());
                    holder.setText(R.id.itemrenshu, secdatas2.get(position).getRenshu());
                    holder.setText(R.id.itemriqi, secdatas2.get(position).getShijian());
                    NetworkImageView picurl = (NetworkImageView) holder.itemView.findViewById(R.id.itemImageNetworkGrid);
                    picurl.setImageUrl(secdatas2.get(position).getTupian(), imageLoader);
                    // The listener keeps the bind-time position and reads the list at that index
                    // when tapped.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), XEthreelistActivity.class);
                            intent.putExtra("tupian", secdatas2.get(position).getTupian());
                            intent.putExtra("data", secdatas2.get(position).getThreefenlei());
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                if (viewType == FOOT_VIEW2) {
                    View view = View.inflate(getActivity(),
                            R.layout.wrecyclerview_footer, null);
                    // Creating this footer holder is what assigns title2 for the callbacks.
                    return new MyyViewHolder(getActivity(), view);
                } else {
                    return super.onCreateViewHolder(parent, viewType);
                }
            }
            @Override
            public int getItemViewType(int position) {
                // The last position is the footer: with 4 results getItemCount is 5, so position 4
                // satisfies 4 + 1 == 5.
                if (position + 1 == getItemCount()) {
                    return FOOT_VIEW2;
                } else {
                    return super.getItemViewType(position);
                }
            }

            @Override
            public int getItemCount() {
                // One extra row for the footer, so an empty result still renders the footer alone.
                return secdatas2.size() + 1;
            }
        };
        recyclerView2.setAdapter(adapter);
        recyclerView2.setPullRefreshEnabled(true);
        recyclerView2.setLoadingListener(this);
    }

    @Override
    public void lazyLoad() {
        // Goes through the loading listener set in init to onRefresh, so init must have run first.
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
        // After a 500 ms delay the activity's layout is hidden and the first page is requested.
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
        // The offset is the count already shown, so with 12 results the next request passes "12";
        // the query is topics[0] of the search activity.
        mtingshudata.getmoreResult("","",mActivity.topics[0],"4", Integer.toString(secdatas2.size()));
    }
    private void initdata() {
        // Offset "0" makes the answer arrive through entryactivity, which replaces the result
        // list.
        mtingshudata.getResult("","",mActivity.topics[0],"4","0");
    }
}
