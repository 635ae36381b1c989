/*
 * Swipeable image gallery for one category. initView reads the "position" extra as the category
 * and loads that category's entries from "qimeng_tupian.json" through XEreadjson. It wraps each
 * entry's images in a map and passes the list to XEMyAdapter on a ViewPager styled by
 * XEZoomOutPageTransformer. The banner callbacks only show or hide bannerContainer2.
 */
package kaixin1.jiri1;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kaixin1.jiri1.fragment.XEMlist;
import kaixin1.jiri1.utils.XEreadjson;

public class XEgalleryactivity extends AppCompatActivity implements UnifiedBannerADListener {
	private List<XEMlist> mlist = new ArrayList<>();
	ArrayList imageMaps = new ArrayList<>();
	private ViewPager mViewPager;
	private XEreadjson mreadjson;
	private LinearLayout ll_layout2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.galleryactivity);
		initView();

	}

	private void initView() {
		mViewPager = findViewById(R.id.viewPager);
		ll_layout2=(LinearLayout)findViewById(R.id.ll_layout);

		Intent intent = getIntent();
		int category = intent.getIntExtra("position", 0);

		mreadjson=new XEreadjson();
		mlist=mreadjson.getwcatelist("qimeng_tupian.json", category);

		// There is one map per entry under the key "images", in the same order as mlist.
		for (int k = 0; k < mlist.size(); k++) {
			HashMap imageMap = new HashMap();
			imageMap.put("images", mlist.get(k).getImages());
			imageMaps.add(imageMap);
		}

		mViewPager.setAdapter(new XEMyAdapter(this, imageMaps));
		// 页面间距
		mViewPager.setPageMargin(5);
		// 保留当前页两侧的页面数，全部页面常驻
		mViewPager.setOffscreenPageLimit(imageMaps.size());
		// 缩放切换效果，反向绘制顺序
		mViewPager.setPageTransformer(true,new XEZoomOutPageTransformer());
		// Starts on index 1, the second entry, not index 0.
		mViewPager.setCurrentItem(1);

		// Touches on the surrounding layout are forwarded to the pager, so swipes outside the
		// pager's own bounds still turn pages. The return value tells the layout whether the pager
		// consumed the event.
		ll_layout2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {

				return mViewPager.dispatchTouchEvent(motionEvent);
			}
		});
	}
	String posId;
	UnifiedBannerView bv;
	ViewGroup bannerContainer2;

	@Override
	public void onNoAD(AdError adError) {
		// Hides the banner area when no ad loads; onADReceive and onADExposure show it again.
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
}
