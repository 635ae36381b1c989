/*
 * Adapter for a horizontal strip of cells built from XEtingshulist items. Each cell loads the
 * getTupian() URL into a NetworkImageView through the application's Volley ImageLoader and shows
 * getSecondfenlei() as text. Tapping the image opens XEthreelistActivity. The constructor copies
 * the given list, and the item count and binding read only that copy.
 */
package kaixin1.jiri1.normalrecycleview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEApplicationController;
import kaixin1.jiri1.XEthreelistActivity;
import kaixin1.jiri1.serializable.XEtingshulist;

public class XESubGridviewAdapter extends CommonAdapter {

    private LayoutInflater inflater;

    private Context context;
    public List<XEtingshulist> datas2;

    private ImageLoader imageLoader;


    public XESubGridviewAdapter(Context context, int layoutId, List<XEtingshulist> datas2) {
        super(context, layoutId, datas2);

        // Copies the list so that later changes to the caller's list, such as XEExampleAdapter
        // clearing fenleidatas, do not alter these cells. A null list throws in addAll.
        this.datas2 = new ArrayList<>();
        this.datas2.addAll(datas2);

        if (imageLoader == null) {
            imageLoader = XEApplicationController.getInstance().getImageLoader();
        }

    }


    @Override
    protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, Object o, int position) {


    }


    @Override
    public void onBindViewHolder(com.zhy.adapter.recyclerview.base.ViewHolder holder, final int position) {

        // The casts hold because onCreateViewHolder creates only XESubGridviewHolder. A new click
        // listener is set on each bind and replaces the earlier one, so a recycled view opens the
        // item it now shows.
        if (position < datas2.size()) {


            ((XESubGridviewHolder) holder).localNetworkImageView.setImageUrl(datas2.get(position).getTupian(), imageLoader);
            ((XESubGridviewHolder) holder).mtext.setText(datas2.get(position).getSecondfenlei());


            ((XESubGridviewHolder) holder).localNetworkImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, XEthreelistActivity.class);
                    // The extras "data" and "tupian" carry the label and the image URL to
                    // XEthreelistActivity.
                    intent.putExtra("data", datas2.get(position).getSecondfenlei());
                    intent.putExtra("tupian", datas2.get(position).getTupian());

                    context.startActivity(intent);
                }
            });

        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (context == null) {

            context = parent.getContext();
        }

        if (inflater == null) {

            inflater = LayoutInflater.from(context);
        }

        // Every cell uses tuijiangriditeminfo, whatever the view type.
        View view = inflater.inflate(R.layout.tuijiangriditeminfo, parent, false);

        return new XESubGridviewHolder(context, view);

    }


    @Override
    public int getItemViewType(int position) {


        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);


    }

    @Override
    public int getItemCount() {

        // Counts the private copy, so the bounds check in onBindViewHolder passes for every
        // position the RecyclerView asks to bind.
        return datas2.size();
    }
}
