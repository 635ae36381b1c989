/*
 * Covers the album page XEthreelistActivity. Its episode list pages through 12 rows from the
 * server. A row tap plays the episode through the bound PlayService and writes the playlist and a
 * history row through XEDetailTingShu. The details view must then show the tapped episode. In the
 * activity's fragments list, index 1 is the episode list and index 0 the details.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kaixin1.jiri1.serializable.XEtingshulist;
import kaixin1.jiri1.services.PlayService;
import kaixin1.jiri1.utils.XEMusicUtils;

@RunWith(RobolectricTestRunner.class)
public class XEthreelistActivityTest {

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void episodesPageAndATapPlaysSavesAndShowsDetails() {
        XETestSupport.server();
        // sMusicList is static and lives across tests, so it is emptied before the service is
        // bound.
        XEMusicUtils.sMusicList.clear();
        PlayService service = XETestSupport.bindPlayService();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), XEthreelistActivity.class)
                .putExtra("data", "小熊的森林日记").putExtra("tupian", "http://content.example/img/1.png");
        XEthreelistActivity activity = Robolectric.buildActivity(XEthreelistActivity.class, start).setup().get();
        // The root view of fragment 1 is the RecyclerView itself.
        RecyclerView list = (RecyclerView) activity.fragments.get(1).getView();
        // The first page loads after a delay. Idling 500 ms and then waiting for 11 items means 10
        // rows plus the footer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        XETestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("小熊的森林日记 第1集", text(list.getChildAt(0), R.id.itemtitle));
        assertEquals("2023-02-02", text(list.getChildAt(0), R.id.itemriqi));
        // With 12 rows in total, the adapter ends at 13 items, counting the footer.
        XETestSupport.pageThrough(list, 12);

        View row = list.getChildAt(0);
        // The first child's adapter position is what the service must report as its playing
        // position.
        int position = list.getChildAdapterPosition(row);
        String episode = text(row, R.id.itemtitle);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.isPlaying());
        assertEquals(position, service.mPlayingPosition);
        assertEquals(episode, text(activity.findViewById(R.id.bottom_container), R.id.tv_play_title));
        XEDetailTingShu db = new XEDetailTingShu(activity);
        List<XEtingshulist> playlist = db.findallSelected();
        // All 12 episodes are saved as the playlist, while history holds only the tapped episode,
        // with the album image.
        assertEquals(12, playlist.size());
        assertEquals("小熊的森林日记 第12集", playlist.get(11).getContent());
        List<XEtingshulist> history = db.findhistorySelected(0, 10);
        assertEquals(1, history.size());
        assertEquals(episode, history.get(0).getContent());
        assertEquals("http://content.example/img/1.png", history.get(0).getTupian());

        ((ViewPager) activity.findViewById(R.id.secviewpager)).setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        StringBuilder details = new StringBuilder();
        XETestSupport.visibleTexts(activity.fragments.get(0).getView(), details);
        // Episode numbers are one-based: position 0 gives 第1集.
        int n = position + 1;
        assertEquals("第" + n + "集，故事的新一期。 | 关键字 | 故事,轮播 | ", details.toString());

        View other = list.getChildAt(1);
        // The expected episode number is the second row's adapter position plus one.
        int next = list.getChildAdapterPosition(other) + 1;
        other.performClick();
        ((XRecyclerView) activity.fragments.get(0).getView().findViewById(R.id.recyclerview)).refresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        details.setLength(0);
        XETestSupport.visibleTexts(activity.fragments.get(0).getView(), details);
        assertEquals("第" + next + "集，故事的新一期。 | 关键字 | 故事,轮播 | ", details.toString());
        // Finally, a pull down on the episode list must again show just the first page and the
        // footer.
        XETestSupport.refreshShowsTheFirstPage(list);
    }
}
