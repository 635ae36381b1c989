/*
 * Activity for one album. It copies the album key and cover url from the intent into public
 * fields, then fills a two-page ViewPager with XEThreeMitemFragment and XEThreeFragment under tabs
 * titled from topics. It binds the player service on each resume and opens on the second page.
 * While the pages are hidden, a loading spinner shows in their place.
 */
package kaixin1.jiri1;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kaixin1.jiri1.fragment.lazyloadfragment.XEFmPagerAdapter;
import kaixin1.jiri1.fragment.lazyloadfragment.XEThreeFragment;
import kaixin1.jiri1.fragment.lazyloadfragment.XEThreeMitemFragment;

/**
 * One album (extra "data", its cover in "tupian"): a details page and the episode list, opening on
 * the episodes. XEThreeFragment expects XEThreeMitemFragment at index 0 of fragments.
 */
public class XEthreelistActivity extends XEBaseActivity {
    /**
     * Left null when the intent carries no "data" extra.
     */
    public String threefenlei;
    public String tupian;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] topics = {"详情", "节目"};
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.sec_flactivity);
        Intent intent = getIntent();
        threefenlei = intent.getStringExtra("data");
        tupian = intent.getStringExtra("tupian");
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        allowBindService();
    }

    /**
     * The spinner shows while the pages do not.
     */
    @Override
    public void showsecflayout(boolean show) {
        super.showsecflayout(show);
        showloading(!show);
    }

    private void init() {
        viewPager = (ViewPager) findViewById(R.id.secviewpager);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        // With only two pages, a limit of 1 keeps both fragments created while the user switches
        // between them.
        viewPager.setOffscreenPageLimit(1);
        fragments.add(new XEThreeMitemFragment());
        fragments.add(new XEThreeFragment());
        for (int i = 0; i < topics.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        viewPager.setAdapter(new XEFmPagerAdapter(fragments, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set after it.
        // topics[j] labels the fragment at index j.
        for (int j = 0; j < topics.length; j++) {
            tabLayout.getTabAt(j).setText(topics[j]);
        }
        // Index 1 is XEThreeFragment, the tab titled topics[1].
        viewPager.setCurrentItem(1);
    }
}
