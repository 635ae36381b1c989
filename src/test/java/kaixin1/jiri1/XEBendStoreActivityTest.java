/*
 * Tests of the play-history screen. historyOf stores the given number of episode rows in the
 * history table, binds the play service and opens the screen. The tests check that rows show album
 * and episode in insertion order, that tapping a row opens its album with name and image, and that
 * rows load ten at a time on scrolling until every row is shown.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kaixin1.jiri1.serializable.XEtingshulist;

@RunWith(RobolectricTestRunner.class)
public class XEBendStoreActivityTest {
    private XEBendStoreActivity activity;

    /** Plays rows episodes the way XEThreeFragment records them, then opens the history screen. */
    private RecyclerView historyOf(int rows) {
        XEDetailTingShu tingShu = new XEDetailTingShu(RuntimeEnvironment.getApplication());
        for (int i = 0; i < rows; i++) {
            XEtingshulist episode = new XEtingshulist();
            episode.setThreefenlei("专辑" + i);
            episode.setTupian("http://content.example/img/" + i + ".png");
            episode.setContent("第" + i + "集");
            episode.setYinpin("http://content.example/audio/" + i + ".mp3");
            episode.setPosition("0");
            tingShu.insertDetailHistory(episode);
        }
        XETestSupport.bindPlayService();
        activity = Robolectric.buildActivity(XEBendStoreActivity.class).setup().get();
        // Draining the main looper lets rows loaded after creation reach the adapter before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.recyclerview);
    }

    @Test
    public void showsThePlayedEpisodesAndARowOpensItsAlbum() {
        RecyclerView list = historyOf(2);
        StringBuilder texts = new StringBuilder();
        XETestSupport.visibleTexts(list, texts);
        assertEquals("专辑0 | 第0集 | 专辑1 | 第1集 | ", texts.toString());
        // The loading view is no longer shown once rows are listed.
        assertFalse(activity.findViewById(R.id.loading).isShown());

        Intent next = XETestSupport.opensAlbum(activity, list.getChildAt(1));
        assertEquals("专辑1", next.getStringExtra("data"));
        assertEquals("http://content.example/img/1.png", next.getStringExtra("tupian"));
    }

    @Test
    public void historyComesTenRowsAtATimeUntilNoneAreLeft() {
        RecyclerView list = historyOf(12);
        // Only the first ten of the twelve stored rows are loaded at first.
        assertEquals(10, list.getAdapter().getItemCount());
        // Each pass scrolls far past the end and then drains the looper. After two passes all
        // twelve rows are loaded and the list sits at its new end.
        for (int i = 0; i < 2; i++) {
            list.scrollBy(0, 100000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(12, list.getAdapter().getItemCount());
        View last = list.getChildAt(list.getChildCount() - 1);
        StringBuilder texts = new StringBuilder();
        XETestSupport.visibleTexts(last, texts);
        // Rows keep insertion order, so the last child shown belongs to 专辑11.
        assertTrue(texts.toString(), texts.toString().startsWith("专辑11 | "));
    }
}
