/*
 * One walk through the 宝贝听 tab. It switches the tab's pager to the grades page, opens a grade, and
 * checks the first page of essays that the next screen lists. Then it searches from the tab's
 * search bar, once with the Enter key and once with the IME search action.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kaixin1.jiri1.utils.XEKeys;

@RunWith(RobolectricTestRunner.class)
public class XEBaobeitingTabFragmentTest {

    @Test
    public void pagesListTheGradesAndARowOpensThatGradesEssays() {
        XETestSupport.server();
        XEFirstImplementionsActivity home = XETestSupport.showTab("宝贝听");
        home.findViewById(R.id.tv_midfield).performClick();
        // Running pending main-looper work lets the pager switch and its fragment transaction
        // finish before the page fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("宝贝听");
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>". Position 1
        // is the page that lists grades.
        ListView rows = tab.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":1").getView().findViewById(R.id.ListView1);
        StringBuilder texts = new StringBuilder();
        XETestSupport.visibleTexts(rows, texts);
        assertEquals("三年级 | 四年级 | ", texts.toString());
        XETestSupport.click(rows, "三年级");

        Intent next = shadowOf(home).getNextStartedActivity();
        // The chosen grade is stored in the cur_nianji preference by the time the next screen is
        // started.
        assertEquals("三年级", XEKeys.getsharevalue("cur_nianji"));
        ListView essays = Robolectric.buildActivity(XEAutolistactivity.class, next).setup().get().findViewById(R.id.listview);
        // Waits until the list is on screen with rows before checking the count and the first row.
        XETestSupport.waitFor(() -> essays.isShown() && essays.getChildCount() > 0);
        assertEquals(10, essays.getCount());
        texts.setLength(0);
        XETestSupport.visibleTexts(essays.getChildAt(0), texts);
        assertEquals("会说话的雨伞 | 童话故事 | 40字 | 童话 | 三年级 | ", texts.toString());

        home.findViewById(R.id.search_bar).performClick();
        EditText field = home.findViewById(R.id.edit_search);
        field.setText("风筝");
        // Both the Enter key and IME_ACTION_SEARCH must start a search that carries the typed word
        // as the neirong extra.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("风筝", shadowOf(home).getNextStartedActivity().getStringExtra("neirong"));
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("风筝", shadowOf(home).getNextStartedActivity().getStringExtra("neirong"));
    }
}
