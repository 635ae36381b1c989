/*
 * Builds XElikeactivity and checks that the only shown text in its whole window is 我的喜欢.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XElikeactivityTest {

    @Test
    public void opensItsLayout() {
        XElikeactivity activity = Robolectric.buildActivity(XElikeactivity.class).setup().get();
        StringBuilder texts = new StringBuilder();
        // Starting from the decor view takes in every shown text in the window.
        XETestSupport.visibleTexts(activity.getWindow().getDecorView(), texts);
        assertEquals("我的喜欢 | ", texts.toString());
    }
}
