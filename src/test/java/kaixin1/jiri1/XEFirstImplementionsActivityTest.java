/*
 * Robolectric tests of the main tabbed activity, with XETestSupport.server() and a bound play
 * service set up before each test. They cover the tab bar and quick-control bar, the double-back
 * exit, the search header with its history chips, and the privacy dialog. Several tests build
 * activities one after another, because history, exit and consent state outlive a single instance.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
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

    /**
     * Walks the views depth first and collects the text of each tab indicator. It asserts that
     * each indicator has a top compound drawable, since index 1 of getCompoundDrawables is the top
     * one.
     */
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
        // The earlier activity is kept to check that the exit also finishes activities behind the
        // front one.
        XEFirstImplementionsActivity earlier = home();
        XEFirstImplementionsActivity activity = home();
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
        // The first back press only shows the toast.
        activity.dispatchKeyEvent(back);
        assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // After 2.1 s the exit window has lapsed, so this second press toasts again instead of
        // finishing.
        activity.dispatchKeyEvent(back);
        assertFalse(activity.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
        // The third press comes within the new window, so it finishes this activity and the
        // earlier one.
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
        assertTrue(earlier.isFinishing());
        // The exit also stops PlayService.
        assertEquals(PlayService.class.getName(),
                shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
        // isExit is static: let the 2 s window close for later tests
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    /**
     * Builds a new activity and runs it through setup. State kept outside the instance, such as
     * search history and consent, carries over between calls.
     */
    private XEFirstImplementionsActivity home() {
        return Robolectric.buildActivity(XEFirstImplementionsActivity.class).setup().get();
    }

    /**
     * Enters a search by typing into the header field and pressing the search icon.
     */
    private static void search(XEFirstImplementionsActivity activity, String word) {
        ((EditText) activity.findViewById(R.id.search_header_tv)).setText(word);
        activity.findViewById(R.id.search_header_image).performClick();
    }

    /**
     * Returns the text of each history chip in the flow layout, in child order.
     */
    private static String chips(XEFirstImplementionsActivity activity) {
        StringBuilder texts = new StringBuilder();
        XETestSupport.visibleTexts(activity.findViewById(R.id.search_history_fl), texts);
        return texts.toString();
    }

    @Test
    public void aSearchedWordListsTheMatchingAlbums() {
        XEFirstImplementionsActivity activity = home();
        EditText field = activity.findViewById(R.id.search_header_tv);
        // Tapping the field enters search mode: the cancel view shows and the normal content is
        // hidden.
        field.performClick();
        assertTrue(activity.findViewById(R.id.header_cancel_tv).isShown());
        assertFalse(activity.findViewById(R.id.first_content).isShown());
        field.setText("故事");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals("故事", search.getStringExtra("data"));

        XESearchActivity results = Robolectric.buildActivity(XESearchActivity.class, search).setup().get();
        RecyclerView list = results.findViewById(R.id.recyclerview);
        // Advances the clock 500 ms on the results screen before waiting for its 8 albums.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        XETestSupport.waitFor(() -> list.getAdapter().getItemCount() == 8);
        StringBuilder texts = new StringBuilder();
        XETestSupport.visibleTexts(list, texts);
        // This checks the first row's four fields, followed by the second row's title.
        assertTrue(texts.toString(), texts.toString().startsWith("爆笑故事会 | 故事节目，每周更新 | 4.4万 | 2023-01-13 | 老街故事 | "));
        Intent album = XETestSupport.opensAlbum(results, list.getChildAt(1));
        assertEquals("老街故事", album.getStringExtra("data"));
    }

    @Test
    public void historyKeepsTheTenNewestShownNewestFirst() {
        XEFirstImplementionsActivity activity = home();
        // Eleven searches overflow the history, which keeps ten words. After these searches the
        // history holds 词11 down to 词2, and 词1 is dropped. Searching 词3 again then moves it to the
        // front without adding a duplicate.
        for (int i = 1; i <= 11; i++) {
            search(activity, "词" + i);
        }
        search(activity, "词3");
        // A new activity reads the history back from storage.
        XEFirstImplementionsActivity again = home();
        again.findViewById(R.id.search_header_tv).performClick();
        assertEquals("词3 | 词11 | 词10 | 词9 | 词8 | 词7 | 词6 | 词5 | 词4 | 词2 | ", chips(again));
        ((ViewGroup) again.findViewById(R.id.search_history_fl)).getChildAt(1).performClick();
        assertEquals("词11", ((EditText) again.findViewById(R.id.search_header_tv)).getText().toString());
    }

    @Test
    public void emptyWordClearingAfterConfirmAndLeavingSearchMode() {
        XEFirstImplementionsActivity activity = home();
        // Input made only of spaces is rejected with a toast, and no activity is started.
        search(activity, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        search(activity, "兔子");

        activity = home();
        activity.findViewById(R.id.search_header_tv).performClick();
        assertEquals("兔子 | ", chips(activity));
        // Clearing first asks for confirmation. The positive button hides the history section and
        // removes every chip.
        activity.findViewById(R.id.search_delete_history).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定清空搜索历史吗？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.findViewById(R.id.search_history_layout).isShown());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.search_history_fl)).getChildCount());

        // In search mode, back leaves search mode instead of counting toward exit.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.findViewById(R.id.first_content).isShown());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.search_header_tv).performClick();
        activity.findViewById(R.id.header_cancel_tv).performClick();
        assertTrue(activity.findViewById(R.id.first_content).isShown());
        // The only toast shown so far is the empty-word one, so neither back nor cancel showed the
        // exit toast.
        assertEquals(1, ShadowToast.shownToastCount());

        // The clear was persisted, so a new activity shows no chips.
        activity = home();
        activity.findViewById(R.id.search_header_tv).performClick();
        assertEquals("", chips(activity));
        // Back still leaves search mode when there is no active network.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.findViewById(R.id.first_content).isShown());
    }

    @Test
    public void privacyDialogDimsTheWindowAndReturnsUntilConsentIsGiven() {
        XEFirstImplementionsActivity activity = home();
        // Draining the looper lets the privacy dialog be shown.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // While the dialog shows, the window alpha is 0.6. Declining restores it to 1 and shows a
        // toast.
        assertEquals(0.6f, activity.getWindow().getAttributes().alpha, 0.01f);
        first.findViewById(R.id.textView_canel).performClick();
        assertFalse(first.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.01f);
        assertEquals("不同意会影响部分功能使用", ShadowToast.getTextOfLatestToast());
        // Declining records no consent, so the next activity shows a new dialog. Accepting does
        // record it, so the third activity shows none and the latest dialog is still the second
        // one.
        home();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        second.findViewById(R.id.textview_ok).performClick();
        home();
        assertSame(second, ShadowDialog.getLatestDialog());
    }
}
