/*
 * Binds a list of HashMap rows to grid cells from R.layout.tujfirstriditeminfo. Each cell shows a
 * network image, loaded from the "images" URL through the application's shared Volley ImageLoader,
 * and one text taken from "fenlei". The adapter keeps the caller's list object, and item ids are
 * simply positions.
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

public class XETujFirstGridViewAdapter extends BaseAdapter
{
	private Context context;
	private ArrayList<HashMap> listitem2;
	private ImageLoader imageLoader;
	public XETujFirstGridViewAdapter(Context context, ArrayList<HashMap> listitem)
	{
		this.context = context;
		listitem2 = listitem;
		if (imageLoader == null)
		{
			// Takes the ImageLoader from XEApplicationController, so image requests go through the
			// app's shared loader.
			imageLoader = XEApplicationController.getInstance().getImageLoader();
		}
	}

	@Override
	public int getCount()
	{
		return listitem2.size();
	}

	@Override
	public Object getItem(int position)
	{
		return listitem2.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = null;
		// Inflates only when no recycled cell is passed in. Both the image and the text are reset
		// on every call, so a reused cell never keeps data from an earlier position.
		if (convertView == null)
		{
			inflater = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.tujfirstriditeminfo, null);
		}
		NetworkImageView localNetworkImageView = (NetworkImageView) convertView
				.findViewById(R.id.itemImageNetworkGrid);
		TextView mtext = (TextView) convertView.findViewById(R.id.mtext);
		HashMap m = listitem2.get(position);
		// A non-String "images" value or a non-CharSequence "fenlei" value makes these casts throw
		// ClassCastException.
		localNetworkImageView.setImageUrl((String) m.get("images"), imageLoader);
		mtext.setText((CharSequence) m.get("fenlei"));
		return convertView;
	}
}
