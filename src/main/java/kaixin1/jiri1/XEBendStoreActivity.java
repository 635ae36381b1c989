/*
 * Full-screen screen that hosts the saved favourites list in a ViewPager. Because topics has one
 * entry, init creates one tab, which is hidden, and one XEBendStroeFragment page. Each resume
 * binds PlayService through the base class, so the quick controls resync on return. showsecflayout
 * switches between the spinner and the content layout, and the banner listener callbacks show or
 * hide bannerContainer2.
 */
package kaixin1.jiri1;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.fragment.lazyloadfragment.XEBendStroeFragment;
import kaixin1.jiri1.fragment.lazyloadfragment.XEFmPagerAdapter;
import kaixin1.jiri1.serializable.XEtingshulist;
import kaixin1.jiri1.utils.XEreadjson;

public class XEBendStoreActivity extends XEBaseActivity implements UnifiedBannerADListener {
    private final int middlePadding2 = 20;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public List<XEtingshulist> datalist2 = new ArrayList<>();
    private LinearLayout msecfllayout2;
    private ProgressBar loading;
    public int position;
    ArrayList localArrayList = new ArrayList();
    /**
     * Its length decides how many tabs and pages init builds; here one page with an empty title.
     */
    public String[] topics = {""};
    private XEreadjson mreadjson;
    private RelativeLayout ll_layout2;
    ViewGroup bannerContainer2;
    UnifiedBannerView bv;
    String posId;
    private ViewPager mViewPager;
    private XECenterShowHorizontalScrollView mScrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the status bar is hidden from the first layout.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//取消状态栏
        setContentView(R.layout.sec_flactivity);
        init();
    }

    @Override
    public void showsecflayout(boolean value) {
        loading = (ProgressBar) findViewById(R.id.loading);
        msecfllayout2 = (LinearLayout) findViewById(R.id.secfllayout);
        if (value) {
            loading.setVisibility(View.GONE);
            msecfllayout2.setVisibility(View.VISIBLE);
        } else {
            loading.setVisibility(View.VISIBLE);
            msecfllayout2.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Binding on every resume means the connection callback reruns onChange each time the
        // screen comes back.
        allowBindService();
    }


    public void init() {
        // position is stored for later use, but the pager below always opens on page 0.
        position = getIntent().getIntExtra("position", 0);  //读取需要打开的项,没有值取0
        viewPager = (ViewPager) findViewById(R.id.secviewpager);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);

        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // The tab strip stays hidden even though it is linked to the pager below, so pages change
        // only by swiping.
        tabLayout.setVisibility(View.GONE);
        //添加内容区fragment
        for (int i = 0; i < topics.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            fragments.add(new XEBendStroeFragment());
        }


        //设置FragmentPagerAdapter
        viewPager.setAdapter(new XEFmPagerAdapter(fragments, getSupportFragmentManager()));

        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onNoAD(AdError adError) {
        // No ad: the banner area is collapsed; receiving or showing an ad makes it visible again.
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
