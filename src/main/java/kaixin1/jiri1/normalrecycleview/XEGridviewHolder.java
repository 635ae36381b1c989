/*
 * Caches a row's nested RecyclerView and title TextView, found by id once for each inflated view,
 * so binding does not search for them again.
 */
package kaixin1.jiri1.normalrecycleview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import kaixin1.jiri1.R;

public class XEGridviewHolder extends ViewHolder {

    public RecyclerView rv2;
    public TextView mgirdviewtitle;

    public XEGridviewHolder(Context context, View itemView) {
        super(context, itemView);

        rv2 = (RecyclerView) itemView.findViewById(R.id.recyclerview);
        mgirdviewtitle = (TextView) itemView.findViewById(R.id.mgirdviewtitle);


    }


}
