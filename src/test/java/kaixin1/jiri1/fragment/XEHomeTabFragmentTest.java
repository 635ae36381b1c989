/*
 * Tests the home tab of XEFirstImplementionsActivity, whose R.id.box holds a slider at child 0
 * followed by section blocks. Each test first waits until the box has nine children. The tests
 * check that the slider, the category grid and the section grids open the right pages with the
 * right extras. They also check that an empty image list gives a slider with no pages, and that
 * offline taps only show a toast.
 */
package kaixin1.jiri1.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEFirstImplementionsActivity;
import kaixin1.jiri1.XESecFlActivity;
import kaixin1.jiri1.XESlideViewPger;
import kaixin1.jiri1.XETestSupport;
import kaixin1.jiri1.XEthreelistActivity;

@RunWith(RobolectricTestRunner.class)
public class XEHomeTabFragmentTest {
    private XEFirstImplementionsActivity activity;
    private LinearLayout box;

    @Before
    public void setUp() {
        XETestSupport.server();
        XETestSupport.bindPlayService();
        activity = Robolectric.buildActivity(XEFirstImplementionsActivity.class).setup().get();
        box = activity.findViewById(R.id.box);
        // Blocks are added as server replies arrive, so the test waits for the slider plus eight
        // blocks.
        XETestSupport.waitFor(() -> box.getChildCount() == 9);
    }

    /**
     * Block 1 keeps its GridView as its first child; every other block keeps it as its second.
     */
    private GridView grid(int child) {
        return (GridView) ((LinearLayout) box.getChildAt(child)).getChildAt(child == 1 ? 0 : 1);
    }

    /**
     * The item view comes fresh from the adapter, so a position can be tapped whether or not it is
     * laid out. The position doubles as the item id.
     */
    private static void click(GridView grid, int position) {
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void sliderRecommendationsAndSectionsOpenTheirPages() {
        XESlideViewPger slider = (XESlideViewPger) box.getChildAt(0);
        String[] slides = {"小熊的森林日记", "星空下的约定", "古城漫游记"};
        // The slider may already have moved on, so the expected title is the current item taken
        // modulo the three slides.
        int current = slider.topVp.getCurrentItem();
        Intent album = XETestSupport.opensAlbum(activity, slider.topVp.getChildAt(0));
        assertEquals(slides[current % 3], album.getStringExtra("data"));

        assertEquals(6, grid(1).getCount());
        click(grid(1), 2);
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(XESecFlActivity.class.getName(), category.getComponent().getClassName());
        // Tapping position 2 of the six-cell category grid passes all six names together with the
        // tapped index.
        assertArrayEquals(new String[]{"故事", "情感", "知识", "童谣", "心理", "小说"}, category.getStringArrayExtra("data"));
        assertEquals(2, category.getIntExtra("position", -1));

        assertEquals("轻松段子", ((TextView) box.getChildAt(2).findViewById(R.id.mtextView)).getText().toString());
        assertEquals("其实我还好", ((TextView) box.getChildAt(8).findViewById(R.id.mtextView)).getText().toString());
        assertEquals(6, grid(8).getCount());
        // Block 2, titled 轻松段子, opens its first album, 办公室笑话铺, with image 10.
        click(grid(2), 0);
        album = shadowOf(activity).getNextStartedActivity();
        assertEquals(XEthreelistActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("办公室笑话铺", album.getStringExtra("data"));
        assertEquals("http://content.example/img/10.png", album.getStringExtra("tupian"));
    }

    @Test
    public void aSliderWithoutImagesHasNoPages() {
        XEHomeTabFragment home = (XEHomeTabFragment) activity.getSupportFragmentManager().findFragmentByTag("首页");
        ((List<?>) ReflectionHelpers.getField(home, "sliderimages")).clear();
        home.initslideview();
        // Four seconds of idling let any timed paging run. The rebuilt slider sits at child 9, and
        // its adapter must report zero pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, ((XESlideViewPger) box.getChildAt(9)).topVp.getAdapter().getCount());
    }

    @Test
    public void offlineTapsShowTheToastAndOpenNothing() {
        // Null active network info is how the shadow ConnectivityManager reports no connection.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(grid(1), 0);
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
        click(grid(3), 0);
        // Two taps must give two toasts and start no activity.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
