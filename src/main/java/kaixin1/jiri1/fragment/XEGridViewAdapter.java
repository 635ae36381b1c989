package kaixin1.jiri1.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kaixin1.jiri1.R;

/**
 * The cells of XEFenleiGridViewAdapter (name under "fenlei"), where "images" may also hold a drawable id,
 * which is shown, or text: it is loaded only when it is a url.
 */
public class XEGridViewAdapter extends XEFenleiGridViewAdapter
{
	public XEGridViewAdapter(Context context, ArrayList<HashMap> listitem)
	{
		super(context, listitem);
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
		} else if (images instanceof Integer) {
			localNetworkImageView.setDefaultImageResId((Integer) images);
			localNetworkImageView.setImageUrl(null, imageLoader);
		}
		mtext.setText((CharSequence) localMap.get("fenlei"));
		return convertView;
	}
}
