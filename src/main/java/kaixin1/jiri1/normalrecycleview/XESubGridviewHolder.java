/*
 * Holds one cell's three views, found by id once: a Volley NetworkImageView and two TextViews. The
 * fields are package-private, so XESubGridviewAdapter reads them directly to fill the image and
 * mtext.
 */
package kaixin1.jiri1.normalrecycleview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import kaixin1.jiri1.R;

public class XESubGridviewHolder extends ViewHolder {


    NetworkImageView localNetworkImageView;
    TextView mtext;
    TextView mmiaosu;

    public XESubGridviewHolder(Context context, View itemView) {
        super(context, itemView);
        localNetworkImageView = (NetworkImageView) itemView.findViewById(R.id.itemImageNetworkGrid);
        mtext = (TextView) itemView.findViewById(R.id.mtext);
        mmiaosu = (TextView) itemView.findViewById(R.id.mmiaosu);

    }
}
