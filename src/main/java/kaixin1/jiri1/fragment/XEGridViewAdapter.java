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
import java.util.Map;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEApplicationController;

/**
 * One cell per map showing its name under "fenlei"; "images" is loaded only when it is a url.
 */
public class XEGridViewAdapter extends BaseAdapter
{
	public ImageLoader imageLoader;
	public Context context2;
	public ArrayList<HashMap> listitem2;

	public XEGridViewAdapter(Context context, ArrayList<HashMap> listitem)
	{
		context2 = context;
		listitem2 = listitem;
		if(imageLoader==null)
			imageLoader = XEApplicationController.getInstance().getImageLoader();
	}

	@Override
	public int getCount() {
		return listitem2.size();
	}

	@Override
	public Object getItem(int index)
	{
		return listitem2.get(index);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2)
	{
		if (convertView==null)
		{
			convertView = LayoutInflater.from(context2).inflate(R.layout.fenleigriditeminfo, null);
		}
		NetworkImageView localNetworkImageView = (NetworkImageView)convertView.findViewById(R.id.itemImageNetworkGrid);
		TextView mtext = (TextView)convertView.findViewById(R.id.mtext);
		Map localMap = listitem2.get(position);
		Object images = localMap.get("images");
		if (images instanceof String && ((String) images).startsWith("http")) {
			localNetworkImageView.setImageUrl((String) images, imageLoader);
		}
		mtext.setText((CharSequence) localMap.get("fenlei"));
		return convertView;
	}
}
