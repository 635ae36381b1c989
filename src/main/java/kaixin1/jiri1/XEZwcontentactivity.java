/*
 * Shows one essay passed in the Intent and lets the user toggle it as a favourite. onCreate reads
 * the "zuowen" extra and sets the star from XEDetailNewsDao by title. It then asks XEZuowenLab for
 * the full text and posts the result to handler, which parses the JSON and fills the title and
 * body views. The title is the favourite key for lookup, insert and delete. ToDBC is a standalone
 * string converter.
 */
package kaixin1.jiri1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import kaixin1.jiri1.mdoel.XEZuowen;
import kaixin1.jiri1.mdoel.XEZuowenLab;
import kaixin1.jiri1.utils.XEreadjson;

public class XEZwcontentactivity extends Activity{
	private TextView mtextview;
	private static final int MSG_IS_OK = 1;
	private ProgressBar loading;
	private XEZuowen zuowen;
	private Button btn_shouchang;
	private TextView m_title;
	private int shcang_state1=0;
	private XEZuowen mzuowen2=new XEZuowen();

	private XENewsDBHelper db;
	private XEDetailNewsDao newsDao;

	/**
	 * The handler is created on the main thread while the activity is constructed, so
	 * handleMessage runs there and can touch views whichever thread calls onSuccess.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			Object obj = msg.obj;

			switch (msg.what) {
				case MSG_IS_OK:

					List<XEZuowen> zuowens=XEreadjson.getzwlist(obj.toString());

					// At least one parsed item is required, because an empty list makes get(0)
					// throw. The body text is rendered from HTML.
					mtextview.setText(Html.fromHtml(zuowens.get(0).getContent()));
					m_title.setText(Html.fromHtml(zuowen.getBiaoti()));
					m_title.setVisibility(View.VISIBLE);
					mtextview.setVisibility(View.VISIBLE);
					loading.setVisibility(View.GONE);


					break;
			}
		}

	};


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zwcontentactivity);


		mtextview=(TextView)findViewById(R.id.tv_content);
		loading = ((ProgressBar) findViewById(R.id.loading));

		m_title=(TextView)findViewById(R.id.m_title);
		btn_shouchang=(Button)findViewById(R.id.btn_shouchang);

		mtextview.setMovementMethod(ScrollingMovementMethod.getInstance());

		Intent intent = getIntent();

		// The cast expects a serializable XEZuowen under "zuowen", as
		// XEUIHelper.startzwcontentactivity puts it.
		zuowen = (XEZuowen) getIntent().getSerializableExtra("zuowen");

		newsDao = new XEDetailNewsDao(getApplicationContext());

		if (newsDao.findCollection(zuowen.getBiaoti())) {
			btn_shouchang.setBackgroundResource(R.drawable.btn_star_big_on_selected);
		} else {
			btn_shouchang.setBackgroundResource(R.drawable.btn_star_big_off);
		}

		XEZuowenLab.get(XEZwcontentactivity.this, new XEZuowenLab.ResultCallback() {
			@Override
			public void onSuccess(String result) {
				Log.d("XEsublistActivity", "onResponse: "+result);
				Message msg = Message.obtain();//实例化消息
				msg.what = MSG_IS_OK;//消息标识
				msg.obj = result;//消息对象
				handler.sendMessage(msg);
			}
		},zuowen.getBiaoti(), zuowen.getNianji(), "",0,true);



		btn_shouchang.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The DAO is queried again on each click, so the star follows what is stored
				// rather than a cached flag.
				if (newsDao.findCollection(zuowen.getBiaoti())) {
					newsDao.del(zuowen.getBiaoti());
					Toast.makeText(getApplicationContext(), "取消收藏", Toast.LENGTH_LONG).show();
					btn_shouchang.setBackgroundResource(R.drawable.btn_star_big_off);
				} else {
					Toast.makeText(getApplicationContext(), "收藏成功", Toast.LENGTH_LONG).show();
					newsDao.insertDetailNews(zuowen);
					btn_shouchang.setBackgroundResource(R.drawable.btn_star_big_on_selected);
				}
			}

		});


	}
	// 全角字符转半角
	public static String ToDBC(String input)
	{
		char[] c=input.toCharArray();
		for(int i=0;i<c.length;i++)
		{
			// 12288 is the full-width space. 65281 to 65374 are full-width ASCII forms, shifted
			// down by 65248: for example, '！' (65281) becomes '!' (33).
			if(c[i]==12288)
			{
				c[i]=(char)32;continue;
			}

			if(c[i]>65280&& c[i]<65375)
				c[i]=(char)(c[i]-65248);
		}
		return new String(c);
	}
}
