/*
 * Grid adapter over a list of maps, with one cell per map. Each cell uses the jxfenleigriditeminfo
 * layout and shows the map's fenlei value as its text.
 */
package kaixin1.jiri1.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEApplicationController;

public class XEJxGridViewAdapter extends BaseAdapter {
    private Context context2;
    private ImageLoader imageLoader;
    private ArrayList<HashMap> listitem2;

    public XEJxGridViewAdapter(Context context, ArrayList<HashMap> listitem) {
        this.context2 = context;
        this.listitem2 = listitem;
        // The field has no initializer, so this check always passes and each new adapter fetches
        // the shared loader from XEApplicationController.
        if (this.imageLoader == null) {
            this.imageLoader = XEApplicationController.getInstance().getImageLoader();
        }
    }

    @Override
    public int getCount() {
        // The list is held by the reference passed in, so changes the caller makes to it show up
        // in the count once the grid refreshes.
        return this.listitem2.size();
    }

    @Override
    public Object getItem(int position) {
        return this.listitem2.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; only a null convertView inflates a new one.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context2).inflate(R.layout.jxfenleigriditeminfo, null);
        }
        NetworkImageView mviews = (NetworkImageView) convertView.findViewById(R.id.mjximageview);
        TextView mtextView = (TextView) convertView.findViewById(R.id.mjxtextView);
        // The map value is cast to CharSequence, so a fenlei value that is not text throws
        // ClassCastException.
        mtextView.setText((CharSequence) this.listitem2.get(position).get("fenlei"));
        return convertView;
    }
}
