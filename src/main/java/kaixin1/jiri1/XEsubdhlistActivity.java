/*
 * Album-style list screen for a set of XKMusicItem entries passed in the Intent. onCreate binds
 * the views with ButterKnife, loads the "imagepath" cover through Volley's ImageLoader and shows
 * the "parenttitle" text. It then fills subdhListView1 from getdata and stretches it to full
 * height inside the scroll view. Tapping a row sends the whole list and the row index to the
 * player through XEUIHelper.substartVideoActivity.
 */
package kaixin1.jiri1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin1.jiri1.bean.XKMusicItem;
import kaixin1.jiri1.fragment.XEListViewAdapter;
import kaixin1.jiri1.fragment.XEMlist;
import kaixin1.jiri1.utils.XEreadjson;

public class XEsubdhlistActivity extends Activity  implements UnifiedBannerADListener{
	String posId;
	UnifiedBannerView bv;
	ViewGroup bannerContainer2;
	@BindView(R.id.btn_group)
	LinearLayout btnGroup;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_nav_title)
	TextView tvNavTitle;
	@BindView(R.id.iv_album_background)
	ImageView ivAlbumBackground;
	@BindView(R.id.tv_album_title)
	TextView tvAlbumTitle;
	@BindView(R.id.tv_album_count)
	TextView tvAlbumCount;
	@BindView(R.id.tv_play_count)
	TextView tvPlayCount;
	@BindView(R.id.btn_play_all)
	TextView btnPlayAll;
	@BindView(R.id.btn_download_all)
	ImageView btnDownloadAll;
	@BindView(R.id.btn_favorite_album)
	TextView btnFavoriteAlbum;

	@BindView(R.id.subdhListView1)
	ListView subdhListView1;
	@BindView(R.id.fake_status_bar)
	View fakeStatusBar;
	@BindView(R.id.mscrollView2)
	ScrollView mscrollView2;
	@BindView(R.id.subiv_album_img1)
	NetworkImageView subivAlbumImg;

	private XEreadjson mreadjson;

	private ImageLoader imageLoader;
	ArrayList<XKMusicItem> lists = new ArrayList<XKMusicItem>();
	ArrayList<XKMusicItem> vbarlists1 = new ArrayList<XKMusicItem>();
	private int curcateid = -1;
	private int vbarposition=-1;
	private List<String> myList = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_dhlistactivity);
		// Must come after setContentView, because ButterKnife looks up the annotated ids in the
		// inflated layout.
		ButterKnife.bind(this);

		if (imageLoader==null) {
			imageLoader= XEApplicationController.getInstance().getImageLoader();
		}
		Intent intent = getIntent();
		// The list that XEUIHelper puts under "data". getdata and the row click both read it, so
		// the rows and the playback positions share one order.
		lists = (ArrayList<XKMusicItem>) intent.getSerializableExtra("data");

		String imagepath = intent.getStringExtra("imagepath");
		String parenttitle = intent.getStringExtra("parenttitle");
		subivAlbumImg.setImageUrl(imagepath, imageLoader);
		tvPlayCount.setText(parenttitle);

		subdhListView1.setAdapter(new XEListViewAdapter(this, getdata(), 0));
		setListViewHeightBasedOnChildren(subdhListView1);

		subdhListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// i is the row index, which equals the item's index in lists because getdata adds
				// one map per item in order.
				subsendRedirect_dh(XEsubdhlistActivity.this,i,lists);
			}
		});

	}

	/**
	 * Sets the ListView's height to the sum of its rows plus its dividers, so it lays out at full
	 * size inside the ScrollView. Each row is built through the adapter and measured with 0,0,
	 * which is an unspecified spec in both directions. For example, three rows of 100 px with 2 px
	 * dividers give 300 + 2 × 2 = 304 px. With no rows the sum is 0 and the divider term is minus
	 * one divider height. If the view or its adapter is null, it returns without changing
	 * anything.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		if (listView == null) {
			return;
		}
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度
		listView.setLayoutParams(params);
	}

	ArrayList dataMaps = new ArrayList();

	/**
	 * Appends to the dataMaps field rather than to a fresh list. Each map holds an item's image
	 * under "images" and its title under "titles" for XEListViewAdapter.
	 */
	private ArrayList getdata() {

		for (int k = 0; k < lists.size(); k++) {
			HashMap dataMap = new HashMap();
			dataMap.put("images", lists.get(k).getImage());
			dataMap.put("titles", lists.get(k).getTitle());
			dataMaps.add(dataMap);
		}
		return dataMaps;
	}

	protected void subsendRedirect_dh(Context context, int position,
	                           ArrayList<XKMusicItem> lists) {

		XEUIHelper.substartVideoActivity(context, position, lists);
	}

	// 把MList转换为 Musiclist对象

	public ArrayList getAllmusicDatas(List<XEMlist> mlist) {
		// Converts each XEMlist to an XKMusicItem with frommlist, keeping the order. An empty
		// input gives an empty list.
		ArrayList<XKMusicItem> datas = new ArrayList<XKMusicItem>();
		for (int i = 0; i < mlist.size(); i++) {
			datas.add(XKMusicItem.frommlist(mlist.get(i)));
		}
		return datas;
	}



	@Override
	public void onNoAD(AdError adError) {
		bannerContainer2.setVisibility(View.GONE);
	}

	@Override
	public void onADClosed() {

	}

	@Override
	public void onADReceive() {
		bannerContainer2.setVisibility(View.VISIBLE);
	}

	@Override
	public void onADExposure() {
		bannerContainer2.setVisibility(View.VISIBLE);
	}

	@Override
	public void onADClicked() {

	}

	@Override
	public void onADLeftApplication() {

	}

	@Override
	public void onADOpenOverlay() {

	}

	@Override
	public void onADCloseOverlay() {

	}


	@OnClick({R.id.btn_favorite_album, R.id.iv_back})
	public void onViewClicked(View view) {


		switch (view.getId()) {
			case R.id.btn_favorite_album:
				// Only flips the button's selected state; nothing is stored or sent anywhere.
				if (btnFavoriteAlbum.isSelected()) {
					btnFavoriteAlbum.setSelected(false);
				} else {
					btnFavoriteAlbum.setSelected(true);
				}
				break;

			case R.id.iv_back:
				finish();

				break;
			default:
				break;
		}
	}
}
