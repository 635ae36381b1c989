/*
 * Checks that the 宝贝看 tab shows its only label, 动画, when the stored status is 1 and shows no text
 * at all for status 0. labels() calls showTab after each status is stored, so each check opens the
 * tab with the new value.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kaixin1.jiri1.utils.XEKeys;

@RunWith(RobolectricTestRunner.class)
public class XEBaobeikanTabFragmentTest {

    private static String labels() {
        StringBuilder texts = new StringBuilder();
        XETestSupport.visibleTexts(XETestSupport.showTab("宝贝看").getSupportFragmentManager()
                .findFragmentByTag("宝贝看").getView(), texts);
        return texts.toString();
    }

    @Test
    public void onlyTheGuardLabelShowsAndOnlyForStatusOne() {
        XETestSupport.server();
        XEKeys.putstatus("1");
        assertEquals("动画 | ", labels());
        XEKeys.putstatus("0");
        assertEquals("", labels());
    }
}
