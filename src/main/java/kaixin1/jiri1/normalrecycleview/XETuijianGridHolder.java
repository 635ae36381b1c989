/*
 * Looks up one grid cell's image and text views once per holder, so XETuiJianAdapter binds them by
 * field access.
 */
package kaixin1.jiri1.normalrecycleview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import kaixin1.jiri1.R;

public class XETuijianGridHolder extends ViewHolder {
    /**
     * Package-private so the adapter in the same package can set its image URL.
     */
    NetworkImageView localNetworkImageView;
    TextView mtext;

    public XETuijianGridHolder(Context context, View itemView) {
        super(context, itemView);
        localNetworkImageView = (NetworkImageView) itemView.findViewById(R.id.itemImageNetworkGrid);
        mtext = (TextView) itemView.findViewById(R.id.mtext);
    }


}
