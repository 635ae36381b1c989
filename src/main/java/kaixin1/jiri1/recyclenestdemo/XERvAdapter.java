/*
 * Outer adapter of a nested list. When a row is bound, it shows one title and builds an inner
 * horizontal RecyclerView, backed by XERvvAdapter, holding the items whose secondfenlei equals
 * that title. The row count comes from the titles array, not from the item list. A title with no
 * matching items still gets a row, with an empty inner list.
 */
package kaixin1.jiri1.recyclenestdemo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.R;
import kaixin1.jiri1.serializable.XEtingshulist;

/**
 * One row per title: the title and a horizontal list of the items whose secondfenlei is that title.
 */
public class XERvAdapter extends RecyclerView.Adapter<XERvAdapter.ViewHolder> {
    private Context mContext;
    private List<XEtingshulist> mList;
    private String[] mTitles;

    public XERvAdapter(Context context, List<XEtingshulist> list, String[] titles) {
        this.mContext = context;
        this.mList = list;
        this.mTitles = titles;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_page_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mtitle.setText(mTitles[position]);
        // The whole list is filtered again on every bind. Example: titles {A, B} and items with
        // secondfenlei A, B, A give row 0 two items and row 1 one item.
        List<XEtingshulist> items = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Because the title is the receiver of equals, an item with a null secondfenlei simply
            // fails to match, while a null title would throw.
            if (mTitles[position].equals(mList.get(i).getSecondfenlei())) {
                items.add(mList.get(i));
            }
        }
        // A new inner adapter is built on each bind, and the row position is passed to it.
        holder.mrecyclerview.setAdapter(new XERvvAdapter(mContext, items, position));
    }

    @Override
    public int getItemCount() {
        return mTitles.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mtitle;
        RecyclerView mrecyclerview;

        ViewHolder(View itemView) {
            super(itemView);
            mtitle = (TextView) itemView.findViewById(R.id.mgirdviewtitle);
            mrecyclerview = (RecyclerView) itemView.findViewById(R.id.recyclerview);
            // The layout manager is set once per holder, so recycled rows keep it and binding only
            // swaps the adapter.
            mrecyclerview.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
