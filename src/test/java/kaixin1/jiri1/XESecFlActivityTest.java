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
public class XESecFlActivityTest {

    @Test
    public void categoryPagesTenAtATimeUntilDone() {
        XETestSupport.server();
        XETestSupport.bindPlayService();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), XESecFlActivity.class)
                .putExtra("data", new String[]{"情感", "故事"}).putExtra("position", 1);
        XESecFlActivity activity = Robolectric.buildActivity(XESecFlActivity.class, start).setup().get();
        assertEquals("故事", activity.tabLayout.getTabAt(1).getText().toString());
        RecyclerView list = (RecyclerView) activity.fragments.get(1).getView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        XETestSupport.waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("小熊的森林日记", ((TextView) list.getChildAt(0).findViewById(R.id.itemtitle)).getText().toString());
        XETestSupport.pageThrough(list, 12);

        View row = list.getChildAt(0);
        String album = ((TextView) row.findViewById(R.id.itemtitle)).getText().toString();
        Intent next = XETestSupport.opensAlbum(activity, row);
        assertEquals(album, next.getStringExtra("data"));
        assertTrue(next.getStringExtra("tupian").startsWith("http://content.example/img/"));
        XETestSupport.refreshShowsTheFirstPage(list);
    }
}
