/*
 * Opens the search screen for the query 的, with the server running and the play service bound. It
 * then runs the shared check for a recycler view that loads results ten at a time, passing 13 as
 * the count it expects.
 */
package kaixin1.jiri1;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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
        XETestSupport.pagedAlbumList(activity, list, 13);
    }
}
