/*
 * Opens the category screen with two tab names and position 1 and checks that the second tab is
 * titled 故事. It then runs the shared ten-at-a-time paging check on that tab's recycler view, with
 * 12 as the expected count.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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
        // The fragment's root view is the list itself, hence the cast.
        RecyclerView list = (RecyclerView) activity.fragments.get(1).getView();
        XETestSupport.pagedAlbumList(activity, list, 12);
    }
}
