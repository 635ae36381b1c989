/*
 * Checks the picture screen opened for position 2: its pager holds pictures 79 to 82, and its
 * scrolling strip of fifteen titles starts with 小说 and underlines title 3. Tapping title 8 and
 * then title 6 must move the underline to just the tapped one. It must also scroll the strip so
 * that title sits in the middle.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XESubFenLeiActivityTest {

    /**
     * Lists the index of each title whose underline view is visible, each followed by a space; "3
     * " means only title 3 is underlined.
     */
    private static String underlined(LinearLayout titles) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < titles.getChildCount(); i++) {
            if (titles.getChildAt(i).findViewById(R.id.unlinetext).getVisibility() == View.VISIBLE) {
                shown.append(i).append(' ');
            }
        }
        return shown.toString();
    }

    @Test
    public void showsThePicturesOfThePositionAndATapUnderlinesOnlyThatTitleAndCentresIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XESubFenLeiActivity.class).putExtra("position", 2);
        XESubFenLeiActivity activity = Robolectric.buildActivity(XESubFenLeiActivity.class, intent).setup().get();
        assertEquals("[http://content.example/img/79.png, http://content.example/img/80.png, "
                + "http://content.example/img/81.png, http://content.example/img/82.png]",
                XEgalleryactivityTest.pages(activity.findViewById(R.id.sflviewPager)).toString());

        XECenterShowHorizontalScrollView strip = activity.findViewById(R.id.scrollView);
        LinearLayout titles = strip.getLinear();
        assertEquals(15, titles.getChildCount());
        assertEquals("小说", ((TextView) titles.getChildAt(0).findViewById(R.id.sfltext)).getText().toString());
        assertEquals("3 ", underlined(titles));
        for (int tapped : new int[]{8, 6}) {
            View item = titles.getChildAt(tapped);
            item.performClick();
            // One second of looper time lets the work posted by the tap run before the scroll is
            // computed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            strip.computeScroll(); // what a drawn frame does; Robolectric draws none
            assertEquals(tapped + " ", underlined(titles));
            // The tapped item's centre, less the scroll offset, must be within one pixel of the
            // strip's centre; for a 1080-pixel strip that is 540.
            assertEquals(strip.getWidth() / 2, item.getLeft() + item.getWidth() / 2 - strip.getScrollX(), 1);
        }
    }
}
