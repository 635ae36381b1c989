/*
 * Shows the pictures of one category in a paged view. The "position" intent extra picks the
 * category, XEreadjson loads its items from qimeng_tupian.json, and each item's images value is
 * wrapped in a map for XEMyAdapter. The pager keeps every page alive, uses an
 * XEZoomOutPageTransformer and starts on item 1. A horizontal strip holds fifteen title items that
 * pass taps on to the scroll view. The banner callbacks show or hide bannerContainer2.
 */
package kaixin1.jiri1;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class XESubFenLeiActivity extends AppCompatActivity implements UnifiedBannerADListener {

    private ViewPager mViewPager;

    ArrayList imageMaps;

    private RelativeLayout ll_layout2;

    private XECenterShowHorizontalScrollView mScrollView;
   private XEreadjson mreadjson;
    private List<XEMlist> mlist;
    private final int middlePadding2 = 20;

    UnifiedBannerView bv;
    ViewGroup bannerContainer2;
    String posId;

    public XESubFenLeiActivity() {
        this.mlist = new ArrayList<XEMlist>();
        this.imageMaps = new ArrayList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subflactivity);
        initView();
        intscrolldata();

    }

    private void initView() {

        mViewPager = (ViewPager) findViewById(R.id.sflviewPager);
          ll_layout2 = (RelativeLayout) findViewById(R.id.sfl_layout);
        // A missing extra falls back to category 0.
        int category =  getIntent().getIntExtra("position", 0);

        mreadjson=new XEreadjson();
        mlist=mreadjson.getwcatelist("qimeng_tupian.json",category);
         for (int i = 0; i < mlist.size(); i++) {
            HashMap imageMap = new HashMap();
            imageMap.put("images", mlist.get(i).getImages());
            this.imageMaps.add(imageMap);
        }
        mViewPager.setAdapter(new XEMyAdapter(this, this.imageMaps));
        mViewPager.setPageMargin(5);//设置page见的间距
        // The offscreen limit equals the page count, so no page is torn down and rebuilt while
        // swiping.
        mViewPager.setOffscreenPageLimit(imageMaps.size());


        // 设置ViewPager过渡动画
        mViewPager.setPageTransformer(true, new XEZoomOutPageTransformer());
        // 设置ViewPager的初始页面

        mViewPager.setCurrentItem(1);//跳到第几页
        // Item 1 is the second page; ViewPager clamps it to the last page when there is only one.
        ll_layout2.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                // Touches on the surrounding layout go to the pager, so a swipe that starts
                // outside the pager's own bounds still turns pages.
                return XESubFenLeiActivity.this.mViewPager.dispatchTouchEvent(motionEvent);
            }
        });

    }

    private void intscrolldata() {
        mScrollView = (XECenterShowHorizontalScrollView) findViewById(R.id.scrollView);
        // Clearing first means a repeat call does not duplicate the fifteen items.
        mScrollView.getLinear().removeAllViews();
        int titleCount = 15;
        TextView mtextview = null;
        ImageView mimageview =null;
        for (int i = 0; i < titleCount; i++) {
            final View titleItem = View.inflate(this, R.layout.title_item, null);
            mtextview= (TextView) titleItem.findViewById(R.id.sfltext);
            mimageview=(ImageView)titleItem.findViewById(R.id.unlinetext);
            mScrollView.addItemView(titleItem, i);

            // The params are read only after addItemView: a view inflated with a null root has
            // none until it is added. The cast assumes its parent is a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleItem
                    .getLayoutParams();
            params.leftMargin = 10;
            params.rightMargin = 10;

            mtextview.setText("小说");
            // Only item 3 makes its underline image visible; the others keep the layout's default
            // visibility.
            if (i == 3) {
                mimageview.setVisibility(View.VISIBLE);
            }
            titleItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps pass the tapped item view to the scroll view's onClicked.
                    mScrollView.onClicked(v);
                }
            });
        }

    }


    @Override
    public void onNoAD(AdError adError) {
        // Hides the banner area when no ad arrives; onADReceive and onADExposure make it visible
        // again.
        bannerContainer2.setVisibility(View.GONE);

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
    public void onADClosed() {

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
