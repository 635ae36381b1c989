/*
 * Search results screen that shows one XESearchFragment in a ViewPager with its tab strip hidden,
 * titled with the search text from the data extra. showsecflayout swaps a progress bar for the
 * content layout. The banner callbacks show bannerContainer2 when an ad arrives or is exposed, and
 * hide it when none loads.
 */
package kaixin1.jiri1;

import android.content.Intent;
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

import kaixin1.jiri1.fragment.lazyloadfragment.XEFmPagerAdapter;
import kaixin1.jiri1.fragment.lazyloadfragment.XESearchFragment;

public class XESearchActivity extends XEBaseActivity implements UnifiedBannerADListener {
    UnifiedBannerView bv;
    ViewGroup bannerContainer2;
    String posId;
    private LinearLayout msecfllayout2;
    private ProgressBar loading;
    private RelativeLayout ll_layout2;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Page selected at the end of init; onCreate sets it to 0.
     */
    public int position;
    private ArrayList<Fragment> fragments=new ArrayList<>();
    private final int middlePadding2=20;
    private ViewPager mViewPager;
    /**
     * One-element array per instance. onCreate overwrites its only slot with the data extra, so
     * init builds exactly one tab and one fragment.
     */
    public String[] topics={""};
    @Override
    public void showsecflayout(boolean show) {
        loading =(ProgressBar)findViewById(R.id.loading);
        msecfllayout2 =(LinearLayout)findViewById(R.id.secfllayout);
        if (show) {
            loading.setVisibility(View.GONE);
            msecfllayout2.setVisibility(View.VISIBLE);
        } else {
            loading.setVisibility(View.VISIBLE);
            msecfllayout2.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);
        Intent intent = getIntent();
        position=0;
        // Must run before init, which reads topics to set the tab title.
        topics[0] = intent.getStringExtra("data");
        init();
    }
    @Override
    protected void onResume() {
        super.onResume();
        allowBindService();
    }
    private void init(){
        viewPager=(ViewPager)findViewById(R.id.secviewpager);
        tabLayout=(TabLayout)findViewById(R.id.tablayout);
        tabLayout.setVisibility(View.GONE);
        viewPager.setOffscreenPageLimit(1);
        for(int i=0;i<topics.length;i++){
            tabLayout.addTab(tabLayout.newTab());
            fragments.add(new XESearchFragment());
        }
        viewPager.setAdapter(new XEFmPagerAdapter(fragments,getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set in the loop
        // after it.
        tabLayout.setupWithViewPager(viewPager);
        for(int j=0;j<topics.length;j++){
            tabLayout.getTabAt(j).setText(topics[j]);
        }
        viewPager.setCurrentItem(position);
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

    @Override
    public void onNoAD(AdError error) {
        // Keeps the banner area out of the layout when no ad is available.
        bannerContainer2.setVisibility(View.GONE);
    }

}
