/*
 * Binds a list of XEZuowen objects to rows inflated from R.layout.zwlistiteminfo, writing each
 * row's title from getBiaoti into the itemNameList text view. The adapter keeps the caller's list
 * object, so count and rows follow that list, and each row's id is its position. A recycled row
 * view is reused whenever the ListView supplies one.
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

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEApplicationController;
import kaixin1.jiri1.mdoel.XEZuowen;

/**
 * 自定义Adapter
 * 
 */
public class XEZwListViewAdapter extends BaseAdapter {

	private Context context; // 运行上下文
	private ArrayList<XEZuowen> listitem2;
	private ImageLoader imageLoader;
	public XEZwListViewAdapter(Context context, ArrayList<XEZuowen> listItems,int wcategory) {
		this.context = context;
		// Stores the caller's list object, so later changes to it show up in getCount and getView.
		listitem2 = listItems;
		if (imageLoader == null) {
			
			// Takes the shared ImageLoader from XEApplicationController.
			imageLoader = XEApplicationController.getInstance()
					.getImageLoader();
		}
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
		// 自定义视图
		LayoutInflater listContainer = null;           //视图容器 
		// Inflates only when no recycled row is passed in. Later calls look up the same child
		// views inside the reused row.
		if(convertView==null){
			listContainer = LayoutInflater.from(context);   //创建视图容器并设置上下文
			convertView = listContainer.inflate( R.layout.zwlistiteminfo,null);			
		}
		NetworkImageView itemImage = (NetworkImageView)convertView.findViewById(R.id.itemImageNetworkList);
		TextView itemName = (TextView)convertView.findViewById(R.id.itemNameList);
		TextView shuzView = (TextView)convertView.findViewById(R.id.shuzView);
		// The title comes from getBiaoti of the XEZuowen at this position and replaces whatever
		// text a recycled row held before.
		itemName.setText(listitem2.get(position).getBiaoti());
		return convertView;
	}
}
