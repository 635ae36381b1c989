/*
 * Outer list adapter in which each row holds a horizontal nested RecyclerView. The nested list is
 * filled with the XEtingshulist items whose getFenye() equals the row position. The constructor
 * copies the given items into datas and collects their distinct fenye values as strings in list.
 * On each bind, datas is filtered for that row into fenleidatas and the slice is handed to a new
 * child adapter. Row 1 uses XETuiJianHolder with XETuiJianAdapter, and every other row uses
 * XEGridviewHolder with XESubGridviewAdapter.
 */
package kaixin1.jiri1.normalrecycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kaixin1.jiri1.R;
import kaixin1.jiri1.serializable.XEtingshulist;
import kaixin1.jiri1.utils.XESpaceItemDecoration;

public class XEExampleAdapter extends CommonAdapter {


    private LayoutInflater inflater;

    private Context context;
    /**
     * A copy of the constructor's items; onBindViewHolder filters it once for each row it binds.
     */
    public List<XEtingshulist> datas = new ArrayList<>();
    /**
     * Scratch list that every bind reuses. XESubGridviewAdapter copies the list in its
     * constructor, so a later clear here does not change rows it has already received.
     */
    List<XEtingshulist> fenleidatas = new ArrayList<>();

    /**
     * Distinct fenye values as strings, in first-seen order, filled once by the constructor.
     */
    List<String> list = new ArrayList<>();


    public XEExampleAdapter(Context context, int layoutId, List<XEtingshulist> datas) {
        super(context, layoutId, datas);

        // With a null or empty list, datas and list stay empty, so the bounds check in
        // onBindViewHolder binds nothing.
        if (datas == null || datas.size() == 0) {
            return;
        }

        this.datas.addAll(datas);

        // Example: items with fenye 0, 0 and 1 give list "0", "0", "1", which removeDuplicate
        // turns into "0", "1".
        for (int i = 0; i < datas.size(); i++) {

            list.add(Integer.toString(datas.get(i).getFenye()));

        }

        removeDuplicate(list);

    }


    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Object o, int position) {


    }


    @Override
    public void onBindViewHolder(com.zhy.adapter.recyclerview.base.ViewHolder holder, int position) {

        // Rows are bound only while the position is below the number of items in datas, not below
        // the number of distinct fenye values.
        if (position < datas.size()) {

            fenleidatas.clear();

            for (int i = 0; i < datas.size(); i++) {

                // Example: for row 1, only the items whose getFenye() returns 1 go into
                // fenleidatas.
                if (datas.get(i).getFenye() == position) {

                    fenleidatas.add(datas.get(i));
                }
            }

            switch (position) {

                case 0:

                    if (holder instanceof XEGridviewHolder) {

                        // Spacing is added only when the view has none, so rebinding a recycled
                        // holder does not stack decorations. The layout manager and the adapter
                        // are replaced on every bind.
                        if (((XEGridviewHolder) holder).rv2.getItemDecorationCount() == 0)
                            ((XEGridviewHolder) holder).rv2.addItemDecoration(new XESpaceItemDecoration(30, 0));
                        ((XEGridviewHolder) holder).rv2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        ((XEGridviewHolder) holder).rv2.setAdapter(new XESubGridviewAdapter(context, 0, fenleidatas));

                    }
                    break;
                case 1:

                    if (holder instanceof XETuiJianHolder) {

                        if (((XETuiJianHolder) holder).rv.getItemDecorationCount() == 0)
                            ((XETuiJianHolder) holder).rv.addItemDecoration(new XESpaceItemDecoration(30, 0));
                        ((XETuiJianHolder) holder).rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        //创建适配器第二个参数是布局，因为前面设置了多种布局，所以这里填0
                        ((XETuiJianHolder) holder).rv.setAdapter(new XETuiJianAdapter(context, 0, fenleidatas));

                    }
                    break;
                default:

                    if (holder instanceof XEGridviewHolder) {

                        if (((XEGridviewHolder) holder).rv2.getItemDecorationCount() == 0)
                            ((XEGridviewHolder) holder).rv2.addItemDecoration(new XESpaceItemDecoration(30, 0));
                        ((XEGridviewHolder) holder).rv2.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                        ((XEGridviewHolder) holder).rv2.setAdapter(new XESubGridviewAdapter(context, 0, fenleidatas));

                    }
                    break;
            }
        }

    }

    private static final int MIAOSU = 0;
    private static final int TUIJIAN = 1;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Context and inflater come from the first parent and are reused. Binding reads context,
        // so a holder must be created before any bind.
        if (context == null) {
            context = parent.getContext();
        }

        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        View view;

        // All three cases inflate fragment_page_item and differ only in the holder class. Any type
        // other than TUIJIAN yields an XEGridviewHolder.
        switch (viewType) {

            case MIAOSU:
                view = inflater.inflate(R.layout.fragment_page_item, parent, false);
                return new XEGridviewHolder(context, view);
            case TUIJIAN:
                view = inflater.inflate(R.layout.fragment_page_item, parent, false);
                return new XETuiJianHolder(context, view);
            default:
                view = inflater.inflate(R.layout.fragment_page_item, parent, false);
                return new XEGridviewHolder(context, view);

        }

    }


    @Override
    public int getItemViewType(int position) {

        // Row 1 is the recommendation row; see onBindViewHolder.
        return position == 1 ? TUIJIAN : super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {

        return super.getItemCount();
    }


    // 去除重复内容
    public static List<String> removeDuplicate(List<String> list) {
        // LinkedHashSet keeps the first occurrence of each value in order, so "1", "0", "1"
        // becomes "1", "0". The list passed in is changed in place and also returned, so the
        // constructor loses nothing by ignoring the return value.
        Set<String> set = new LinkedHashSet<>();
        set.addAll(list);
        list.clear();
        list.addAll(set);
        return list;
    }


}
