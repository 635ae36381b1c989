/*
 * Builds XEMainActivity and checks its nested lists. The outer RecyclerView has one row per entry
 * of fenleishuju2, and each row holds its own RecyclerView of albums from the server. Tapping an
 * album opens XEthreelistActivity with its title and image.
 */
package kaixin1.jiri1.recyclenestdemo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XETestSupport;

@RunWith(RobolectricTestRunner.class)
public class XEMainActivityTest {

    @Test
    public void showsARowPerCategoryTitleWithItsAlbumsAndAnAlbumOpensIt() {
        XETestSupport.server();
        XEMainActivity activity = Robolectric.buildActivity(XEMainActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.center_reclycleview);
        // Rows are bound only after the server replies, so the test waits for the first child.
        XETestSupport.waitFor(() -> rows.getChildCount() > 0);
        assertEquals(activity.fenleishuju2.length, rows.getAdapter().getItemCount());

        ViewGroup first = (ViewGroup) rows.getChildAt(0);
        StringBuilder texts = new StringBuilder();
        XETestSupport.visibleTexts(first, texts);
        assertEquals("故事 | 小熊的森林日记 | ", texts.toString());
        RecyclerView albums = first.findViewById(R.id.recyclerview);
        // Ten albums are bound for the first category, though the text walk above meets only the
        // first album's title.
        assertEquals(10, albums.getAdapter().getItemCount());
        RecyclerView second = rows.getChildAt(1).findViewById(R.id.recyclerview);
        // The second category gets no albums, so its inner list stays empty.
        assertEquals(0, second.getAdapter().getItemCount());

        Intent next = XETestSupport.opensAlbum(activity, albums.getChildAt(0));
        assertEquals("小熊的森林日记", next.getStringExtra("data"));
        assertEquals("http://content.example/img/1.png", next.getStringExtra("tupian"));
    }
}
