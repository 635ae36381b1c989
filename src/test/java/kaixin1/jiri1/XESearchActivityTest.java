package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XESearchActivityTest {

    @Test
    public void searchResultsTenAtATimeUntilDone() {
        XETestSupport.server();
        XETestSupport.bindPlayService();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), XESearchActivity.class)
                .putExtra("data", "的");
        XESearchActivity activity = Robolectric.buildActivity(XESearchActivity.class, start).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        XETestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("小熊的森林日记", ((TextView) list.getChildAt(0).findViewById(R.id.itemtitle)).getText().toString());
        XETestSupport.pageThrough(list, 13);

        View row = list.getChildAt(0);
        String album = ((TextView) row.findViewById(R.id.itemtitle)).getText().toString();
        Intent next = XETestSupport.opensAlbum(activity, row);
        assertEquals(album, next.getStringExtra("data"));
        assertTrue(next.getStringExtra("tupian").startsWith("http://content.example/img/"));
        XETestSupport.refreshShowsTheFirstPage(list);
    }
}
