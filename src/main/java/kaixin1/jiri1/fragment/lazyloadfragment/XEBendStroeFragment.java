/*
 * Lazily loaded fragment that lists history rows from XEDetailTingShu in a pull-to-refresh
 * XRecyclerView. init builds the list, its decorations and an adapter over datas2. lazyLoad starts
 * a refresh: onRefresh replaces datas2 with the first page and tells the host activity to show its
 * pages. onLoadMore appends the next page. Each row shows the album key, its text and its cover,
 * and opens XEthreelistActivity with the "data" and "tupian" extras that activity reads.
 */
package kaixin1.jiri1.fragment.lazyloadfragment;

import android.content.Intent;
import android.view.View;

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
import kaixin1.jiri1.XEDetailTingShu;
import kaixin1.jiri1.XEMyDecoration;
import kaixin1.jiri1.XEthreelistActivity;
import kaixin1.jiri1.serializable.XEtingshulist;
import kaixin1.jiri1.utils.XESpaceItemDecoration;

/**
 * The listening history (history table), PAGE_COUNT rows at a time; a row opens its album.
 */
public class XEBendStroeFragment extends XELazyloadFragment implements XRecyclerView.LoadingListener {
    /**
     * Rows asked for per query, both on refresh and on each load-more.
     */
    private static final int PAGE_COUNT = 10;
    private XRecyclerView recyclerView2;
    private CommonAdapter<XEtingshulist> adapter;
    private List<XEtingshulist> datas2 = new ArrayList<>();
    private ImageLoader imageLoader;
    private XEDetailTingShu mDetailTingShu2;

    @Override
    public int setContentView() {
        return R.layout.fragment_page;
    }

    @Override
    public void init() {
        mDetailTingShu2 = new XEDetailTingShu(getActivity());
        recyclerView2 = (XRecyclerView) rootView.findViewById(R.id.recyclerview);
        recyclerView2.addItemDecoration(new XESpaceItemDecoration(0, 30));
        // The offsets of the item decorations add up; this one adds 20 px on the left and right.
        recyclerView2.addItemDecoration(new XEMyDecoration());
        recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a divider line between vertical rows.
        recyclerView2.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        if (imageLoader == null)
            imageLoader = XEApplicationController.getInstance().getImageLoader();

        // datas2 is the list that onRefresh and onLoadMore change before they call
        // notifyDataSetChanged.
        adapter = new CommonAdapter<XEtingshulist>(getActivity(), R.layout.item, datas2) {
            @Override
            protected void convert(ViewHolder holder, final XEtingshulist t, int pos) {
                holder.setText(R.id.itemtitle, t.getThreefenlei());
                holder.setText(R.id.itemmiaosu, t.getContent());
                NetworkImageView picurl = (NetworkImageView) holder.itemView.findViewById(R.id.itemImageNetworkGrid);
                picurl.setImageUrl(t.getTupian(), imageLoader);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), XEthreelistActivity.class);
                        intent.putExtra("data", t.getThreefenlei());
                        intent.putExtra("tupian", t.getTupian());
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView2.setAdapter(adapter);
        recyclerView2.setPullRefreshEnabled(true);
        // Registers this fragment for the onRefresh and onLoadMore callbacks.
        recyclerView2.setLoadingListener(this);
    }

    @Override
    public void lazyLoad() {
        // Depends on init having set up the list and its loading listener, because the refresh is
        // delivered as onRefresh.
        recyclerView2.refresh();
    }

    @Override
    public void onRefresh() {
        // The list is cleared first, so a refresh always starts again from offset 0 and holds at
        // most PAGE_COUNT rows, e.g. rows 0 to 9.
        datas2.clear();
        datas2.addAll(mDetailTingShu2.findhistorySelected(0, PAGE_COUNT));
        adapter.notifyDataSetChanged();
        recyclerView2.refreshComplete();
        // In XEthreelistActivity this call also hides the loading spinner.
        mActivity.showsecflayout(true);
    }

    @Override
    public void onLoadMore() {
        // The offset is the number of rows already listed.
        datas2.addAll(mDetailTingShu2.findhistorySelected(datas2.size(), PAGE_COUNT));
        adapter.notifyDataSetChanged();
        // Called even when no rows came back, so the footer is reset and loading can be tried
        // again.
        recyclerView2.loadMoreComplete();
    }
}
