/*
 * List adapter over a list of maps. Each row inflates zwlistiteminfo once and is reused after
 * that; it shows the "images" url through the shared image loader and the "titles" text. Item ids
 * are simply the positions.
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
import java.util.Map;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEApplicationController;

/**
 * One row per map: the image url under "images" and the title under "titles".
 */
public class XEListViewAdapter extends BaseAdapter {
	private Context context;
	private ArrayList listitem2;
	private ImageLoader imageLoader;

	public XEListViewAdapter(Context context, ArrayList listItems, int type) {
		this.context = context;
		listitem2 = listItems;
		// Takes the application's lazily built loader, so every row shares its bitmap cache.
		if (imageLoader == null)
			imageLoader = XEApplicationController.getInstance().getImageLoader();
	}

	@Override
	public int getCount() {
		return listitem2.size();
	}

	@Override
	public Object getItem(int position) {
		return listitem2.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; only its image and text are reset below.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.zwlistiteminfo, null);
		}
		NetworkImageView itemImage = (NetworkImageView) convertView.findViewById(R.id.itemImageNetworkList);
		TextView itemName = (TextView) convertView.findViewById(R.id.itemNameList);
		// Each element must be a Map holding a String under "images" and a CharSequence under
		// "titles", otherwise the casts throw ClassCastException.
		Map localMap = (Map) listitem2.get(position);
		itemImage.setImageUrl((String) localMap.get("images"), imageLoader);
		itemName.setText((CharSequence) localMap.get("titles"));
		return convertView;
	}
}
