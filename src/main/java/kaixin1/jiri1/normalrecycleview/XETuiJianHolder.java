/*
 * Holds the RecyclerView found by id recyclerview inside an item view, exposed as the public field
 * rv for callers to configure.
 */
package kaixin1.jiri1.normalrecycleview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import kaixin1.jiri1.R;

public class XETuiJianHolder extends ViewHolder {
    public RecyclerView rv;

    public XETuiJianHolder(Context context, View itemView) {
        super(context, itemView);

        rv = (RecyclerView) itemView.findViewById(R.id.recyclerview);
    }


}
