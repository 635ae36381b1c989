/*
 * Checks that this list screen shows the essays for the grade stored under cur_nianji, ten per
 * page. The first row reads 会说话的雨伞. Dragging to the end loads a second page that brings the total
 * to twelve, ending with 冰箱里的企鹅 and 会飞的书包.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kaixin1.jiri1.utils.XEKeys;

@RunWith(RobolectricTestRunner.class)
public class XEShouChangActivityTest {

    @Test
    public void listsTheEssaysOfTheStoredGradePageByPage() {
        XETestSupport.server();
        XEKeys.putStrsharevalue("cur_nianji", "三年级");
        ListView list = Robolectric.buildActivity(XEShouChangActivity.class).setup().get().findViewById(R.id.listview);
        XETestSupport.waitFor(() -> list.isShown() && list.getCount() == 10);
        StringBuilder texts = new StringBuilder();
        XETestSupport.visibleTexts(list.getChildAt(0), texts);
        assertEquals("会说话的雨伞 | ", texts.toString());
        XETestSupport.dragToEnd(list);
        XETestSupport.waitFor(() -> list.getCount() == 12);
        texts.setLength(0);
        XETestSupport.visibleTexts(list, texts);
        assertEquals(true, texts.toString().endsWith("冰箱里的企鹅 | 会飞的书包 | "));
    }
}
