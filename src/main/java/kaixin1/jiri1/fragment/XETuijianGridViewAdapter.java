/*
 * Binds a list of HashMap rows to grid cells. Each cell shows a network image, loaded through the
 * application's shared Volley ImageLoader from the "images" URL, plus two texts taken from
 * "fenlei" and "miaoshu". The adapter keeps the caller's list object itself, so getCount and
 * getView read whatever that list holds at the time they are called.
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

public class XETuijianGridViewAdapter extends BaseAdapter
{
	private Context context;
	private ArrayList<HashMap> listitem2;
	private ImageLoader imageLoader;

	public XETuijianGridViewAdapter(Context context, ArrayList<HashMap> listitem)
	{
		this.context = context;
		listitem2 = listitem;

		if (imageLoader == null)
		{
			// Takes the ImageLoader from XEApplicationController, so these cells share one loader
			// with the rest of the app.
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
		// Inflates a new cell only when no recycled view is available. A recycled cell is rebound
		// below, so every field must be set for each position.
		if (convertView == null)
		{
			inflater = LayoutInflater.from(context);
			// With a null parent, the root layout parameters declared in the XML are not applied
			// to the inflated cell.
			convertView = inflater.inflate(R.layout.tuijiangriditeminfo, null);
		}
		NetworkImageView localNetworkImageView = (NetworkImageView) convertView
				.findViewById(R.id.itemImageNetworkGrid);
		TextView mtext = (TextView) convertView.findViewById(R.id.mtext);
		TextView mmiaosu = (TextView) convertView.findViewById(R.id.mmiaosu);
		HashMap m = listitem2.get(position);
		// The "images" value must be a String, and "fenlei" and "miaoshu" must be CharSequences,
		// or these casts throw ClassCastException.
		localNetworkImageView.setImageUrl((String) m.get("images"), imageLoader);
		mtext.setText((CharSequence) m.get("fenlei"));
		mmiaosu.setText((CharSequence) m.get("miaoshu"));
		return convertView;
	}
}
