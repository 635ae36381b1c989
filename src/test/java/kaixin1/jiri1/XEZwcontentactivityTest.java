/*
 * Checks the favourite star on the essay page. A click on btn_shouchang swaps the star's
 * background, shows a toast, and adds or removes the row that XEDetailNewsDao.findSelected
 * returns. A second activity reads the state back from the same database, so the two halves must
 * run in this order.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import kaixin1.jiri1.mdoel.XEZuowen;

@RunWith(RobolectricTestRunner.class)
public class XEZwcontentactivityTest {

    /**
     * Each call builds a fresh activity for the same essay and returns its star. The fenlei set
     * here is what the stored row is later checked against.
     */
    private static View star() {
        XEZuowen zuowen = new XEZuowen();
        zuowen.setBiaoti("小雨点");
        zuowen.setNianji("二年级");
        zuowen.setFenlei("咏物诗");
        return Robolectric.buildActivity(XEZwcontentactivity.class, new Intent().putExtra("zuowen", zuowen))
                .setup().get().findViewById(R.id.btn_shouchang);
    }

    /**
     * The on and off states are told apart by the drawable resource id the background was created
     * from.
     */
    private static int shown(View star) {
        return shadowOf(star.getBackground()).getCreatedFromResId();
    }

    @Test
    public void theStarStoresTheFavouriteShowsItOnReopeningAndRemovesIt() {
        // Starts the shared local server and points the JVM's HTTP proxy properties at it before
        // any activity is built.
        XETestSupport.server();
        View star = star();
        assertEquals(R.drawable.btn_star_big_off, shown(star));
        star.performClick();
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_star_big_on_selected, shown(star));
        XEDetailNewsDao dao = new XEDetailNewsDao(star.getContext());
        assertEquals("咏物诗", dao.findSelected(0, 10).get(0).getFenlei());

        // A second activity must show the star already on, so the state comes from the stored row
        // and not from the first activity.
        View again = star();
        assertEquals(R.drawable.btn_star_big_on_selected, shown(again));
        again.performClick();
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.btn_star_big_off, shown(again));
        assertTrue(dao.findSelected(0, 10).isEmpty());
    }
}
