/*
 * Shows a growing list of essays, one page per refresh, drawn from one of two sources picked by
 * the shared value "cur_search". When it parses to 2, rows come from the local favourites table
 * through XEDetailNewsDao; otherwise getResult asks XEZuowenLab for a page, and its callback posts
 * the JSON string through the handler so initdata runs on the main thread. Both loaders append to
 * list, notify the inner adapter, end the list's loading state and swap the progress bar for the
 * list. The current list size is the offset for the next page, so list must only grow between
 * loads unless it is cleared first.
 */
package kaixin1.jiri1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.mdoel.XEZuowen;
import kaixin1.jiri1.mdoel.XEZuowenLab;
import kaixin1.jiri1.utils.XEKeys;
import kaixin1.jiri1.utils.XEreadjson;

public class XEAutolistactivity extends Activity implements AdapterView.OnItemClickListener {
    private XEAutoRefreshListView listView;
    private List<XEZuowen> list;
    private ProgressBar loading;
    private XEListViewAdapter adapter;
    private static final int MSG_IS_FAIL = 0;
    private static final int MSG_IS_OK = 1;
    private static final int MSG_IS_GEN = 2;

    /**
     * Holds only the most recently fetched page; each load replaces it instead of adding to it,
     * while list keeps every row shown so far.
     */
    List<XEZuowen> mzuowen2 = new ArrayList<>();
    private String fenlei;

    /**
     * Runs on the main thread via the handler, so touching the adapter and views here is allowed;
     * json is the raw response string from XEZuowenLab.
     */
    private void initdata(String json) {
        mzuowen2.clear();
        mzuowen2 = XEreadjson.getzwlist(json);
        for (int i = 0; i < mzuowen2.size(); i++) {
            list.add(mzuowen2.get(i));
        }
        // Notifying after the rows are appended lets the adapter's getCount see the new size.
        adapter.notifyDataSetChanged();
        // Tells the refreshing list view that this load has ended.
        listView.loadComplete();
        //影藏
        loading.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
    /**
     * Reads the next 10 saved favourites, starting after the rows already shown.
     */
    private void initbendidata(){
//    本地数据库查
        int initcount = 0;
        // The offset equals the rows already shown, e.g. with 20 rows in list the query becomes
        // LIMIT 20,10 and returns the third page.
        if (list == null) {
            initcount = 0;
        } else {
            initcount = list.size();
        }
        XEDetailNewsDao dao = new XEDetailNewsDao(getApplicationContext());
        mzuowen2.clear();
        mzuowen2 = dao.findSelected(initcount, 10);
        for (int i = 0; i < mzuowen2.size(); i++) {
            list.add(mzuowen2.get(i));
        }
        adapter.notifyDataSetChanged();
        listView.loadComplete();
        //影藏
        loading.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    /**
     * Only MSG_IS_OK is acted on; any other message code is ignored, and msg.obj must be the
     * response string.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_IS_OK) {
                initdata(msg.obj.toString());
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        listView = (XEAutoRefreshListView) findViewById(R.id.listview);
        loading = (ProgressBar) findViewById(R.id.loading);
        list = new ArrayList<>();
        adapter = new XEListViewAdapter();
        listView.setAdapter(adapter);
        // The same "cur_search" test is repeated on every refresh, so changing the shared value
        // between refreshes switches the source; a value that is not an integer makes parseInt
        // throw NumberFormatException.
        if (Integer.parseInt(XEKeys.getsharevalue("cur_search")) == 2) {
            initbendidata();
        }else {
            getResult();
        }

        listView.setOnItemClickListener(this);
        listView.setCallBack(new XEAutoRefreshListView.RefreshCallBack() {
            @Override
            public void onRefreshing() {
                Log.e("HHHHHHH", "加载数据啦");
                if (Integer.parseInt(XEKeys.getsharevalue("cur_search")) == 2) {
                    initbendidata();
                } else {
                    getResult();
                }
            }
        });


    }
    /**
     * Picks one of three queries, each starting at offset list.size(): a content search when the
     * "neirong" extra is present, a category search using the "fenlei" extra when cur_search is 3,
     * and otherwise a search by the shared "cur_nianji" grade value.
     */
    private void getResult() {
        int initcount = 0;
        if (list == null) {
            initcount = 0;
        } else {
            initcount = list.size();
        }
        Intent intent = this.getIntent();
        String neirong = intent.getStringExtra("neirong");
        fenlei = intent.getStringExtra("fenlei");
        // The query text goes in the second argument to XEZuowenLab.get, the category in the
        // third; the fourth is the offset.
        if (neirong != null) {
            //根据内容搜索
            XEZuowenLab.get(this, new XEZuowenLab.ResultCallback() {
                @Override
                public void onSuccess(String result) {
                    Log.d("XEsublistActivity", "onResponse: " + result);
                    Message msg = Message.obtain();
                    msg.what = MSG_IS_OK;
                    msg.obj = result;
                    handler.sendMessage(msg);
                }
            }, "", neirong, "", initcount, false);
        } else {
            if (Integer.parseInt(XEKeys.getsharevalue("cur_search")) == 3) {
                XEZuowenLab.get(this, new XEZuowenLab.ResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("XEsublistActivity", "onResponse: " + result);
                        Message msg = Message.obtain();
                        msg.what = MSG_IS_OK;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                }, "", "", fenlei, initcount, false);
                return;
            }else {
                XEZuowenLab.get(this, new XEZuowenLab.ResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("XEsublistActivity", "onResponse: " + result);
                        Message msg = Message.obtain();
                        msg.what = MSG_IS_OK;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                }, "", XEKeys.getsharevalue("cur_nianji"), "", initcount, false);
            }
        }
    }


    /**
     * Reads straight from the activity's list, so it always reflects the rows appended so far; the
     * item id is simply the position.
     */
    class XEListViewAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and fills its five text views from the essay at
            // position.
            View views = LayoutInflater.from(XEAutolistactivity.this).inflate(R.layout.item_listview, null);
            TextView tv = (TextView) views.findViewById(R.id.tv_content);
            TextView mfenlei = (TextView) views.findViewById(R.id.mfenlei);
            TextView mzishu = (TextView) views.findViewById(R.id.mzishu);
            TextView mzuowen = (TextView) views.findViewById(R.id.mzuowen);
            TextView mnianji = (TextView) views.findViewById(R.id.mnianji);
            tv.setText(list.get(position).getBiaoti());
            mfenlei.setText(list.get(position).getFenlei());
            mzishu.setText(list.get(position).getZishu());
            mzuowen.setText(list.get(position).getZuowen());
            mnianji.setText(list.get(position).getNianji());
            return views;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (list != null) {
            // Favourites are opened for a result so that returning from the detail screen reloads
            // the saved list; other essays go through XEUIHelper.
            if (Integer.parseInt(XEKeys.getsharevalue("cur_search")) == 2) {//收藏
                Intent intent = new Intent(this, XEZwcontentactivity.class);
                intent.putExtra("zuowen", list.get(position));
                startActivityForResult(intent, 1);
            }else {
                XEUIHelper.startzwcontentactivity(this, list.get(position));
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are not checked: any return clears the list, which resets the
        // offset to 0, and reloads the first page from the local table whatever cur_search holds.
        super.onActivityResult(requestCode, resultCode, data);
        list.clear();
        initbendidata();
    }
}
