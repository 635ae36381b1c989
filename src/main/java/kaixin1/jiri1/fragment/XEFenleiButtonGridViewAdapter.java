/*
 * Adapts a list of category maps to grid cells and adds one trailing cell that acts as an
 * expand/collapse button. Each real cell shows the map's "fenlei" text with no background. The
 * extra cell is blank, and its background depends on the tiaopinmore flag given at construction.
 * The shared image loader is taken from the application controller in the constructor.
 */
package kaixin1.jiri1.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEApplicationController;

public class XEFenleiButtonGridViewAdapter extends BaseAdapter
{
	private int tiaopinmore2;
	public ImageLoader imageLoader;
	public Context context2;
	public ArrayList<HashMap> listitem2;
	
	public XEFenleiButtonGridViewAdapter(Context context, ArrayList<HashMap> listitem, int tiaopinmore) 
	{
		context2 = context;
		listitem2 = listitem;
		tiaopinmore2 = tiaopinmore;
		if(imageLoader==null)
			imageLoader = XEApplicationController.getInstance().getImageLoader();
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
	public int getCount() {
		// one extra cell for the expand/collapse button
		return listitem2.size()+1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) 
	{
		if (convertView==null)
		{
			convertView = LayoutInflater.from(context2).inflate(R.layout.fenleigriditeminfo, null);
		}
		
		TextView mtext = (TextView)convertView.findViewById(R.id.mtext);
		
		// With three items the count is four: positions 0 to 2 show text and position 3 is the
		// button cell.
		if(position<listitem2.size())
		{
			Map localMap = listitem2.get(position);
			mtext.setText((CharSequence) localMap.get("fenlei"));
			// Clears any button background left behind when a recycled view last served as the
			// button cell.
			mtext.setBackgroundResource(0);
		}
		else
		{
			mtext.setText("");
			// A flag of 1 selects title_selected; any other value selects title_selectedopen.
			if(tiaopinmore2==1)
				mtext.setBackgroundResource(R.drawable.title_selected);
			else
				mtext.setBackgroundResource(R.drawable.title_selectedopen);

		}
		return convertView;
	}
}
