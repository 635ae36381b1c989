/*
 * Shows a tabbed ViewPager with one XEPageFragment per title in the data string-array extra,
 * opening on the tab given by the position extra.
 */
package kaixin1.jiri1;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.ArrayList;

import kaixin1.jiri1.fragment.lazyloadfragment.XEFmPagerAdapter;
import kaixin1.jiri1.fragment.lazyloadfragment.XEPageFragment;

public class XESecFlActivity extends XEBaseActivity {
    UnifiedBannerView bv;
    ViewGroup bannerContainer2;
    String posId;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public int position;
    public ArrayList<Fragment> fragments=new ArrayList<>();
    public String[] topics={""};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);
        init();
    }
    @Override
    protected void onResume() {
        super.onResume();
        allowBindService();
    }
    public void init(){
        Intent intent = getIntent();
        // Requires the data extra; without it topics is null and topics.length throws.
        topics = intent.getStringArrayExtra("data");
        position = intent.getIntExtra("position", 0);
        viewPager=(ViewPager)findViewById(R.id.secviewpager);
        tabLayout=(TabLayout)findViewById(R.id.tablayout);
        // The limit equals the page count, so every fragment stays alive while swiping.
        viewPager.setOffscreenPageLimit(topics.length);
        for(int i=0;i<topics.length;i++){
            tabLayout.addTab(tabLayout.newTab());
            fragments.add(new XEPageFragment());
        }
        viewPager.setAdapter(new XEFmPagerAdapter(fragments,getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter, which is why the titles are
        // applied afterwards by index.
        tabLayout.setupWithViewPager(viewPager);
        for(int j=0;j<topics.length;j++){
            tabLayout.getTabAt(j).setText(topics[j]);
        }
        // ViewPager clamps a position outside the page range to the first or last page.
        viewPager.setCurrentItem(position);
    }
}
