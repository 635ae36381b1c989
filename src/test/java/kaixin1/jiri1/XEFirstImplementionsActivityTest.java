package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTabHost;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kaixin1.jiri1.fragment.XEHomeTabFragment;
import kaixin1.jiri1.fragment.XEQuickControlsFragment;
import kaixin1.jiri1.services.PlayService;

@RunWith(RobolectricTestRunner.class)
public class XEFirstImplementionsActivityTest {

    @Before
    public void setUp() {
        XETestSupport.server();
        XETestSupport.bindPlayService();
    }

    private static void indicators(View view, StringBuilder out) {
        if (view.getId() == R.id.tv_indicator) {
            TextView tv = (TextView) view;
            assertNotNull(tv.getCompoundDrawables()[1]);
            out.append(tv.getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                indicators(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void tabsQuickBarAndBackTwiceToExit() {
        XEFirstImplementionsActivity activity = Robolectric.buildActivity(XEFirstImplementionsActivity.class).setup().get();
        FragmentTabHost tabHost = activity.findViewById(R.id.tabHost);
        StringBuilder names = new StringBuilder();
        indicators(tabHost, names);
        assertEquals("首页 分类 宝贝听 宝贝看 ", names.toString());
        assertEquals("首页", tabHost.getCurrentTabTag());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("首页") instanceof XEHomeTabFragment);
        XEQuickControlsFragment bar = (XEQuickControlsFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.bottom_container);
        assertTrue(bar.getView().isShown());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.dispatchKeyEvent(back);
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
        assertEquals(PlayService.class.getName(),
                shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
        // isExit is static: let the 2 s window close for later tests
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }
}
