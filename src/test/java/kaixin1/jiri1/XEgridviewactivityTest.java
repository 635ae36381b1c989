/*
 * Drives the search on XEgridviewactivity. A tap on search_bar shows the hidden field, and Enter
 * in the field starts XEAutolistactivity. That activity, built from the captured intent, must list
 * two essays holding the word.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kaixin1.jiri1.utils.XEKeys;

@RunWith(RobolectricTestRunner.class)
public class XEgridviewactivityTest {

    @Test
    public void theSearchIconAndFieldFindEssaysHoldingTheWord() {
        XETestSupport.server();
        XEgridviewactivity grid = Robolectric.buildActivity(XEgridviewactivity.class,
                new Intent().putExtra("fenleitext1", "诗歌")).setup().get();
        EditText field = grid.findViewById(R.id.edit_search);
        // The field starts hidden; only the search bar tap shows it.
        assertFalse(field.isShown());
        grid.findViewById(R.id.search_bar).performClick();
        assertTrue(field.isShown());
        field.setText("同桌");
        // Only the key down of Enter is sent, and that alone must start the search.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(XEAutolistactivity.class.getName(), next.getComponent().getClassName());
        // The search also stores cur_search as "1", which XEKeys reads back.
        assertEquals("1", XEKeys.getsharevalue("cur_search"));
        // Robolectric records started activities without launching them, so the result page is
        // built by hand from the captured intent.
        XEAutolistactivity found = Robolectric.buildActivity(XEAutolistactivity.class, next).setup().get();
        ListView list = found.findViewById(R.id.listview);
        // Results arrive off the main thread, so waitFor idles the looper until the list is shown
        // with both rows.
        XETestSupport.waitFor(() -> list.isShown() && list.getChildCount() == 2);
        StringBuilder texts = new StringBuilder();
        XETestSupport.visibleTexts(list, texts);
        assertEquals("一起放风筝 | 友情 | 32字 | 记叙文 | 四年级 | 分享一块橡皮 | 友情 | 36字 | 记叙文 | 五年级 | ",
                texts.toString());
    }
}
