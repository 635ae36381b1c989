/*
 * Shows a ListView from R.layout.subfragment, backed by an XEListViewAdapter, and can pass a
 * context, image path, title and list of XKMusicItem to XEUIHelper to open a sub-list screen.
 * onCreateView builds a fresh adapter each time the view is created. initdata replaces
 * mtingshulist with the entries that XEreadjson.gettingshulist parses from a JSON string.
 */
package kaixin1.jiri1.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEUIHelper;
import kaixin1.jiri1.bean.XKMusicItem;
import kaixin1.jiri1.serializable.XEtingshulist;
import kaixin1.jiri1.utils.XEreadjson;

public class XESubFLFragment extends Fragment
{
	private ListView listView;
	private ArrayList myADList2;
	private int InsertNum2;
	private int itemShowNum2;
	private XEListViewAdapter adapter;
	private XEreadjson mreadjson;
	/**
	 * Starts as an empty list; initdata clears it and then points the field at the list returned
	 * by the parser.
	 */
	List<XEtingshulist> mtingshulist = new ArrayList<XEtingshulist>();
	private String mfile2;

	public XESubFLFragment(String mfile)
	{
	}
	private void initdata(String json){
		mtingshulist.clear();
		ArrayList gvActList = new ArrayList();
		
		mtingshulist= XEreadjson.gettingshulist(json);
		// Builds one empty map per parsed entry, so the local list ends with as many maps as
		// mtingshulist has entries.
		for (int i = 0; i < mtingshulist.size(); i++)
		{
			HashMap u = new HashMap();
			gvActList.add(u);
		}		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.subfragment, container, false);
		ArrayList gvActList = new ArrayList();
		listView = (ListView) rootView.findViewById(R.id.ListView1);
		// A transparent selector, so a pressed row shows no highlight.
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// The adapter is given an empty row list, with 1 as its third argument, the same value
		// XESubFragment passes.
		adapter = new XEListViewAdapter(getActivity(), gvActList,1);
		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener());
		return rootView;
	}

	class ItemClickListener implements AdapterView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id)
		{
		
		}
	}
	
	/**
	 * Delegates to XEUIHelper.startsublistActivity, passing every argument through unchanged.
	 */
	protected void sendRedirect(Context context, String imagepath,
			String title, ArrayList<XKMusicItem> itemlist)
	{
		XEUIHelper.startsublistActivity(context, imagepath, title,
				itemlist);
	}
	
	
	/**
	 * Same arguments as sendRedirect, but opens the screen through
	 * XEUIHelper.startsubdhlistActivity instead.
	 */
	protected void sendRedirect_dh(Context context, String imagepath,
			String title, ArrayList<XKMusicItem> itemlist)
	{
		XEUIHelper.startsubdhlistActivity(context, imagepath, title,
				itemlist);
	}




}
