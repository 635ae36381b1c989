/*
 * Lists XEtingshulist entries as rows with a network image and a third-level title, and opens
 * XEthreelistActivity when a row is tapped. The list is kept by reference, not copied. Each holder
 * gets its views through ButterKnife, and binding fills only the title and the image.
 */
package kaixin1.jiri1.recyclenestdemo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.List;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEApplicationController;
import kaixin1.jiri1.XEthreelistActivity;
import kaixin1.jiri1.serializable.XEtingshulist;

public class XERvvAdapter extends RecyclerView.Adapter<XERvvAdapter.ViewHolder> {
    private int mPosition;
    private Context mContext;
    private List<XEtingshulist> mList;
    /**
     * Volley loader shared through the XEApplicationController singleton and used by every row's
     * NetworkImageView.
     */
    private ImageLoader imageLoader;

    public XERvvAdapter(Context context, List<XEtingshulist> list, int position) {
        this.mContext = context;
        this.mList = list;
        this.mPosition = position;
        if (imageLoader == null) {
            imageLoader = XEApplicationController.getInstance().getImageLoader();
        }
    }


    public void setPosition(int position) {
        this.mPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mitemtitle.setText(mList.get(position).getThreefenlei());
        // Finds the same view that mitemImageNetworkGrid already holds, so either reference works.
        NetworkImageView imageView = (NetworkImageView) holder.itemView.findViewById(R.id.itemImageNetworkGrid);
        imageView.setImageUrl(mList.get(position).getTupian(), imageLoader);
        // The listener sits on the llItem container. A tap passes the entry's name and image URL
        // as "data" and "tupian".
        holder.mllItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, XEthreelistActivity.class);
                intent.putExtra("data", mList.get(position).getThreefenlei());
                intent.putExtra("tupian", mList.get(position).getTupian());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Fields are package-private so the binding class in this package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itemImageNetworkGrid)
        NetworkImageView mitemImageNetworkGrid;
        @BindView(R.id.itemtitle)
        TextView mitemtitle;
        @BindView(R.id.itemmiaosu)
        TextView mitemmiaosu;
        @BindView(R.id.itemrenshu)
        TextView mitemrenshu;
        @BindView(R.id.itemriqi)
        TextView mitemriqi;
        @BindView(R.id.llItem)
        LinearLayout mllItem;

        ViewHolder(View itemView) {
            super(itemView);
            // Runs XERvvAdapter$ViewHolder_ViewBinding, which fills the six annotated fields.
            // Without this call they stay null and onBindViewHolder fails.
            ButterKnife.bind(this, itemView);
        }
    }
}
