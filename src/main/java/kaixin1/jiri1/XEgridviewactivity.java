/*
 * Grid of category titles that opens a list screen for the tapped title. onCreate wires up the
 * views and the search listener, then getResult asks XEZuowenLab for the "fenleitext1" category.
 * The callback posts the JSON to handler, and initdata parses it into mzuowen2 and the grid
 * adapter. mzuowen2 and the grid share the same order, so a tap at index i maps to
 * mzuowen2.get(i). The "cur_search" shared value is set to "5" when loading and to "3" before a
 * title is opened.
 */
package kaixin1.jiri1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin1.jiri1.fragment.XEGridViewAdapter;
import kaixin1.jiri1.mdoel.XEZuowen;
import kaixin1.jiri1.mdoel.XEZuowenLab;
import kaixin1.jiri1.utils.XEKeys;
import kaixin1.jiri1.utils.XEreadjson;

public class XEgridviewactivity extends AppCompatActivity{
	private GridView gridView;
	private static final int MSG_IS_FAIL = 0;
	private static final int MSG_IS_OK = 1;
	private static final int MSG_IS_GEN = 2;
	List<XEZuowen>mzuowen2=new ArrayList<>();
	private XEGridViewAdapter adapter;
	private ProgressBar loading;

	private EditText edit_search;
	private ImageView msearch2;
	private LinearLayout ll_layout2;
	private XESearchListener mSearchListener2;
	String fenleitext1;
	TextView mtitle;
	private TextView textView;
	ArrayList itemMaps=new ArrayList<>();

	/**
	 * The handler is built on the main thread during construction, so initdata runs there and can
	 * update the grid. Message codes other than MSG_IS_OK are ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			Object obj = msg.obj;

			switch (msg.what) {
				case MSG_IS_OK:
					initdata(obj.toString());

					break;
			}
		}

	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_activity);
		initView();
		getResult();
	}

	private void initdata(String json) {
		mzuowen2.clear();
		// A local list, separate from the itemMaps field. Each map holds one title under "fenlei"
		// for XEGridViewAdapter.
		ArrayList<HashMap> itemMaps = new ArrayList<>();
		mzuowen2=XEreadjson.getzwlist(json);
		for (int k = 0; k < mzuowen2.size(); k++) {
			HashMap itemMap = new HashMap();
			itemMap.put("fenlei", mzuowen2.get(k).getBiaoti());
			itemMaps.add(itemMap);
		}
		adapter = new XEGridViewAdapter(XEgridviewactivity.this, itemMaps);
		gridView.setAdapter(adapter);
		loading.setVisibility(View.GONE);
		gridView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Calls hideeditsearch each time the screen becomes visible, for example after returning
		// from XEAutolistactivity. It relies on onCreate having already created mSearchListener2.
		mSearchListener2.hideeditsearch();
	}

	private void getResult() {
		XEKeys.putStrsharevalue("cur_search","5");

		XEZuowenLab.get(XEgridviewactivity.this, new XEZuowenLab.ResultCallback() {
			@Override
			public void onSuccess(String result) {
				Message msg = Message.obtain();//实例化消息
				msg.what = MSG_IS_OK;//消息标识
				msg.obj = result;//消息对象
				handler.sendMessage(msg);
			}
		},"","",fenleitext1,0,false);
	}

	private void initView() {
		loading = ((ProgressBar) findViewById(R.id.loading));
		gridView =(GridView) findViewById(R.id.gridview_grroup);
		edit_search=(EditText)findViewById(R.id.edit_search);
		msearch2=(ImageView)findViewById(R.id.search_bar);
		mtitle=(TextView)findViewById(R.id.mtitle) ;
		Intent intent = getIntent();
		// Must be read before getResult runs, because getResult passes it as the category filter.
		fenleitext1= intent.getStringExtra("fenleitext1");
		mSearchListener2 = new XESearchListener(XEgridviewactivity.this, msearch2, edit_search,mtitle,fenleitext1);
		msearch2.setOnClickListener(mSearchListener2);
		edit_search.setOnEditorActionListener(mSearchListener2);


		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

				Intent intent=new Intent(XEgridviewactivity.this, XEAutolistactivity.class);
				intent.putExtra("fenlei",mzuowen2.get(i).getBiaoti());
				XEKeys.putStrsharevalue("cur_search","3");
				startActivity(intent);
			}

		});

	}

}
