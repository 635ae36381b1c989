/*
 * Holder that caches an XESlideViewPger found by id and implements View.OnClickListener by
 * dispatching on the clicked view's id.
 */
package kaixin1.jiri1.normalrecycleview;

import android.content.Context;
import android.view.View;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XESlideViewPger;

public class XELunboHolder extends ViewHolder implements View.OnClickListener {


    public XESlideViewPger mslideviewpaper;

    public XELunboHolder(Context context, View itemView) {
        super(context, itemView);

        // The cast requires the view with id mslideviewpaper to be an XESlideViewPger; any other
        // class throws ClassCastException.
        mslideviewpaper = (XESlideViewPger)itemView.findViewById(R.id.mslideviewpaper);


    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.mslideviewpaper:

                break;

        }
    }
}
