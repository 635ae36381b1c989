/*
 * Builds a screen of three grids that share a single XEGridViewAdapter over six identical entries,
 * each pairing one drawable with the title "捕鱼歌". It also fetches the ad list and insert count
 * from the application controller. Only the first grid gets an item click listener.
 */
package kaixin1.jiri1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;

import kaixin1.jiri1.bean.XKMusicItem;
import kaixin1.jiri1.fragment.XEGridViewAdapter;
import kaixin1.jiri1.utils.XEreadjson;

public class XETuijianFragment extends Fragment {
    private ArrayList myADList2;
    private int InsertNum2;
    private GridView gridView, gridView11, gridView22;
    private XEGridViewAdapter adapter;

    private int itemShowNum2;

    private String mfile2;
    private XEreadjson mreadjson;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_tab2_fragment, container, false);
        gridView = (GridView) view.findViewById(R.id.gridView);
        gridView11 = (GridView) view.findViewById(R.id.gridView11);
        gridView22 = (GridView) view.findViewById(R.id.gridView22);

        ArrayList gridItems = new ArrayList();
        myADList2 = XEApplicationController.getInstance().getMyList();
        InsertNum2 = XEApplicationController.getInstance().getInsertADNum();

        // Every entry uses the keys "images" and "fenlei", the map form passed to
        // XEGridViewAdapter.
        for (int i = 0; i < 6; i++) {
            HashMap gridItem = new HashMap();
            gridItem.put("images", R.drawable.actionbar_background);
            gridItem.put("fenlei", "捕鱼歌");
            gridItems.add(gridItem);
        }

        // One adapter instance backs all three grids, so each shows the same six entries in the
        // same order.
        adapter = new XEGridViewAdapter(getActivity(), gridItems);
        gridView.setAdapter(adapter);
        gridView11.setAdapter(adapter);
        gridView22.setAdapter(adapter);
        gridView.setOnItemClickListener(new ItemClickListener());

        return view;
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        }

        /**
         * sendRedirect passes the picture path, title and track list to
         * XEUIHelper.startsublistActivity; sendRedirect_dh passes the same values to
         * startsubdhlistActivity.
         */
        protected void sendRedirect(Context context, String imagepath, String title, ArrayList<XKMusicItem> list) {
            XEUIHelper.startsublistActivity(context, imagepath, title, list);
        }

        protected void sendRedirect_dh(Context context, String imagepath, String title, ArrayList<XKMusicItem> list) {
            XEUIHelper.startsubdhlistActivity(context, imagepath, title, list);
        }
    }
}
