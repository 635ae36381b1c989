/*
 * Lists the entries read from a named file and, when a row is tapped, records that row's name in
 * shared values and opens XEAutolistactivity. The constructor loads mlist once with
 * XEreadjson.getMlist(file, 1). onCreateView turns each entry into a row map. getAllDatas reads
 * the same file again with 0 as the second argument and filters it by category. The click handler
 * indexes mlist, so mlist must not change between building the rows and handling a tap.
 */
package kaixin1.jiri1.fragment;

import android.content.Context;
import android.content.Intent;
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
import kaixin1.jiri1.XEApplicationController;
import kaixin1.jiri1.XEAutolistactivity;
import kaixin1.jiri1.XEUIHelper;
import kaixin1.jiri1.bean.XKMusicItem;
import kaixin1.jiri1.utils.XEKeys;
import kaixin1.jiri1.utils.XEreadjson;

public class XESubFragment extends Fragment
{
	private ListView listView;
	private ArrayList myADList2;
	private int InsertNum2;
	private int itemShowNum2;
	private XEListViewAdapter adapter;
	private XEreadjson mreadjson;
	private List<XEMlist> mlist =new ArrayList<XEMlist>();
	private List<XEMlist> mlist1 =new ArrayList<XEMlist>();
	/**
	 * Holds the file name given to the constructor, so getAllDatas can read the file again later.
	 */
	private String mfile2;

	public XESubFragment(String mfile)
	{

		this.mfile2 = mfile;
		mreadjson = new XEreadjson();
		// Loads the list in the constructor, before any view exists, so onCreateView can build its
		// rows straight away.
		mlist = mreadjson.getMlist(mfile,1);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.subfragment, container, false);
		ArrayList gvActList = new ArrayList();
		myADList2 = XEApplicationController.getInstance().getMyList();
		InsertNum2 = XEApplicationController.getInstance().getInsertADNum();
		// Rows are added in list order with no filtering, so a row's position equals its index in
		// mlist.
		for (int i = 0; i < mlist.size(); i++)
		{
			// Each row map carries the entry's image value under "images" and its name under
			// "titles".
			HashMap u = new HashMap();
			u.put("images", mlist.get(i).getImages());     
			u.put("titles", mlist.get(i).getName());
			gvActList.add(u);
		}
		listView = (ListView) rootView.findViewById(R.id.ListView1);
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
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
			// Relies on the position matching the mlist index. Adding header views to the list
			// would shift it.
			XEKeys
			.putStrsharevalue(
					"cur_nianji",
					mlist.get(position).getName());
			// Sets "cur_search" to "0" each time a row is tapped, after storing the row name under
			// "cur_nianji".
			XEKeys
			.putStrsharevalue(
					"cur_search",
					"0");
			
			startActivity(new Intent(getActivity(),XEAutolistactivity.class));
		}
	}
	/**
	 * Reads the file again on every call and keeps only entries whose wcategory equals fenlei,
	 * converting each one with XKMusicItem.frommlist. For example, with categories 2, 5, 2 and
	 * fenlei 2, it returns two items in file order. If nothing matches, the result is an empty
	 * list.
	 */
	protected ArrayList getAllDatas(int fenlei)
	{
		ArrayList out = new ArrayList();
		// Overwrites mlist1 on every call; mlist, which backs the rows, is left as it is.
		mlist1 = mreadjson.getMlist(mfile2,0);
		for (int k = 0; k < mlist1.size(); k++)
		{
			if (mlist1.get(k).getWcategory() == fenlei)
			{
				XKMusicItem item = XKMusicItem.frommlist(mlist1.get(k));
				out.add(item);
			}
		}

		return out;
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
	 * XEUIHelper.startsubdhlistActivity.
	 */
	protected void sendRedirect_dh(Context context, String imagepath,
			String title, ArrayList<XKMusicItem> itemlist)
	{
		XEUIHelper.startsubdhlistActivity(context, imagepath, title,
				itemlist);
	}




}
