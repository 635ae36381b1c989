/*
 * Opens XEgalleryactivity with position 1 and checks its pager. It reads the image url each
 * attached page loads and each page's scale: the page on screen must be full size and its
 * neighbours 0.8.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class XEgalleryactivityTest {

    /**
     * The image url of each page (a NetworkImageView); the second page is shown full size, its neighbours zoomed out.
     */
    static Set<String> pages(ViewPager pager) {
        // A TreeSet sorts the urls and drops duplicates, so the result does not depend on the
        // order of the pager's children.
        Set<String> images = new TreeSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // mUrl is read by reflection from each page view.
            images.add(ReflectionHelpers.<String>getField(page, "mUrl"));
            // A page whose left edge equals the pager's scroll offset is the one on screen and
            // must have scale 1. Every other attached page must be 0.8, within 0.01.
            assertEquals(page.getLeft() == pager.getScrollX() ? 1f : 0.8f, page.getScaleX(), 0.01f);
        }
        assertEquals(1, pager.getCurrentItem());
        return images;
    }

    @Test
    public void showsThePicturesWhoseWcategory2IsThePosition() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XEgalleryactivity.class).putExtra("position", 1);
        XEgalleryactivity activity = Robolectric.buildActivity(XEgalleryactivity.class, intent).setup().get();
        // For position 1, four pages are expected, with images 75 to 78.
        assertEquals("[http://content.example/img/75.png, http://content.example/img/76.png, "
                + "http://content.example/img/77.png, http://content.example/img/78.png]",
                pages(activity.findViewById(R.id.viewPager)).toString());
    }
}
