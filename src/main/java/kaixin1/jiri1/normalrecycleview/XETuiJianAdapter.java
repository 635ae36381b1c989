/*
 * Shows a grid of XEtingshulist entries, each as a network image with a label, and opens
 * XESecFlActivity when an image is clicked. The constructor copies the given list into datas, and
 * only that copy drives getItemCount and binding. onCreateViewHolder fills context and inflater
 * from the first parent it sees. onBindViewHolder relies on every holder being an
 * XETuijianGridHolder.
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
import kaixin1.jiri1.XESecFlActivity;
import kaixin1.jiri1.serializable.XEtingshulist;

public class XETuiJianAdapter extends CommonAdapter {
    /**
     * Own copy of the constructor list. It stays empty when that list is null or empty, so
     * getItemCount returns 0.
     */
    public List<XEtingshulist> datas = new ArrayList<>();
    /**
     * Null until the first onCreateViewHolder. The click handler reads it, which works because a
     * view can only be clicked after a holder was created.
     */
    private Context context;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    public XETuiJianAdapter(Context context, int layoutId, List<XEtingshulist> d) {
        super(context, layoutId, d);
        if (imageLoader == null) {
            // Loader shared through the XEApplicationController singleton; each NetworkImageView
            // uses it to fetch its URL.
            imageLoader = XEApplicationController.getInstance().getImageLoader();
        }
        if (d != null && d.size() != 0) {
            datas.addAll(d);
        }
    }

    /**
     * The casts are sound because onCreateViewHolder here only returns XETuijianGridHolder.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ((XETuijianGridHolder) holder).localNetworkImageView.setImageUrl(datas.get(position).getTupian(), imageLoader);
        ((XETuijianGridHolder) holder).mtext.setText(datas.get(position).getSecondfenlei());
        ((XETuijianGridHolder) holder).localNetworkImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras "data" and "tupian" carry the entry's second-level name and image URL
                // to XESecFlActivity.
                Intent intent = new Intent(context, XESecFlActivity.class);
                intent.putExtra("data", datas.get(position).getSecondfenlei());
                intent.putExtra("tupian", datas.get(position).getTupian());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        View view = inflater.inflate(R.layout.tujfirstriditeminfo, parent, false);
        return new XETuijianGridHolder(context, view);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
