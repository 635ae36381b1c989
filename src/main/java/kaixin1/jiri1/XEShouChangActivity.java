/*
 * Lists items loaded through XEZuowenLab and adds more on each pull-to-refresh. getResult passes
 * the number of items already held, and the callback hands the JSON string to the main-thread
 * handler as a MSG_IS_OK message. initdata parses it with XEreadjson, appends the entries to list
 * and refreshes the adapter. It then ends the refresh state and swaps the progress bar for the
 * list. Each row shows the item's getBiaoti() value.
 */
package kaixin1.jiri1;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kaixin1.jiri1.mdoel.XEZuowen;
import kaixin1.jiri1.mdoel.XEZuowenLab;
import kaixin1.jiri1.utils.XEKeys;
import kaixin1.jiri1.utils.XEreadjson;

public class XEShouChangActivity extends Activity implements View.OnClickListener {
    private Button btn_left1;//左边的按钮
    private XEAutoRefreshListView listView1;//列表控件

    private static final int MSG_IS_FAIL = 0;
    private static final int MSG_IS_OK = 1;
    private static final int MSG_IS_GEN = 2;
    private ProgressBar loading;//动画
    private Cursor cursor1;//Cursor指针
    List<Map<String, String>> listItemsList1 = new ArrayList<Map<String, String>>();
    ArrayList<XEZuowen> mzuowen2 = new ArrayList<XEZuowen>();
    private List<XEZuowen> list;

    /**
     * Created on the main thread, so initdata runs there. Only MSG_IS_OK has an effect, and its
     * obj must be the result string.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            Object obj = msg.obj;

            switch (msg.what) {
                case MSG_IS_FAIL:
                    break;

                case MSG_IS_GEN:

                    break;
                case MSG_IS_OK://成功获取
                    initdata(obj.toString());
                    break;
            }
        }
    };
    /**
     * Reads list directly, so it reflects every append once notifyDataSetChanged is called.
     */
    class XEListViewAdapter extends BaseAdapter{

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
            // Inflates a new row for every position and sets its text from the item.
            View view = LayoutInflater.from(XEShouChangActivity.this).inflate(R.layout.item_listview,null);
            TextView textView = view.findViewById(R.id.tv_content);
            textView.setText(list.get(position).getBiaoti());
            return view;
        }
    }
    private void initdata(String json) {

        // Entries are appended and never replaced, so list grows with every response; for example,
        // two responses of 10 entries give 20 rows.
        mzuowen2.clear();
        mzuowen2 = XEreadjson.getzwlist(json);
        for (int i = 0; i < mzuowen2.size(); i++) {
            list.add(mzuowen2.get(i));
        }
        adapter.notifyDataSetChanged();
        // Ends the refreshing state started by the pull gesture.
        listView1.loadComplete();//刷新完毕
        loading.setVisibility(View.GONE);//成功获取到了 那加载动画就消失了
        listView1.setVisibility(View.VISIBLE);
    }
    private XEListViewAdapter adapter;
    /**
     * 数据获取
     */
    private void getResult() {

        // Count of items already loaded, passed as the second-to-last argument. onCreate creates
        // list before the first call, so that call passes 0.
        int initcount;
        if(list==null)
        {
            initcount=0;
        }else
        {
            initcount=list.size();
        }
        XEZuowenLab.get(XEShouChangActivity.this, new XEZuowenLab.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d("XEsublistActivity", "onResponse: " + result);
                Message msg = Message.obtain();//获得消息对象 传递数据
                msg.what = MSG_IS_OK;
                msg.obj = result;
                // sendMessage queues the message, so even a callback on the main thread reaches
                // initdata only after onCreate has assigned adapter.
                handler.sendMessage(msg);

            }
        }, "", XEKeys.getsharevalue("cur_nianji"),"",initcount, false);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        listView1 = (XEAutoRefreshListView) findViewById(R.id.listview);
        loading = (ProgressBar) findViewById(R.id.loading);



        // list must exist before getResult reads its size and before the adapter reads from it.
        list = new ArrayList<XEZuowen>();

        getResult();

        adapter = new XEListViewAdapter();
        listView1.setAdapter(adapter);
        //刷新的回调
        listView1.setCallBack(new XEAutoRefreshListView.RefreshCallBack() {
            @Override
            public void onRefreshing() {
                Log.e("HHHHHHH", "加载数据啦");
                // Fetches again using the current size; initdata appends the result to the
                // existing rows.
                getResult();

            }
        });
        listView1.setOnItemClickListener(new ListClickListener());
    }

    class ListClickListener implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
            String mp = ""+listView1.getItemAtPosition(position);
        }
    }
    @Override
    public void onClick(View arg0) {
        switch (arg0.getId()) {

            case R.id.bt_lefh:
                break;

        }

    }

}
