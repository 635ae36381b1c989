/*
 * Runs XEsubdhlistActivity end to end. Items come from the bundled qimeng_tupian.json, and
 * XEUIHelper.startsublistActivity builds the launch intent from a plain caller. The built activity
 * is then checked for its texts and album image, a favourite toggle, a row tap that opens
 * XEPlayActivity, and the back button.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import kaixin1.jiri1.bean.XKMusicItem;
import kaixin1.jiri1.fragment.XEMlist;
import kaixin1.jiri1.utils.XEreadjson;

@RunWith(RobolectricTestRunner.class)
public class XEsubdhlistActivityTest {

    @Test
    public void listsTheItemsTogglesTheFavouriteOpensThePlayerAndGoesBack() {
        ArrayList<XKMusicItem> items = new ArrayList<>();
        // Each XEMlist of category 1 becomes an XKMusicItem. The four rows produced give the
        // titles asserted below.
        for (XEMlist mlist : new XEreadjson().getwcatelist("qimeng_tupian.json", 1)) {
            items.add(XKMusicItem.frommlist(mlist));
        }
        // A bare Activity is enough as caller. The intent it would start is captured and used to
        // build the target.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        XEUIHelper.startsublistActivity(caller, "http://content.example/img/5.png", "小动物", items);
        XEsubdhlistActivity activity = Robolectric.buildActivity(XEsubdhlistActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        StringBuilder texts = new StringBuilder();
        XETestSupport.visibleTexts(activity.getWindow().getDecorView(), texts);
        assertEquals("小动物 | 全部播放 | 收藏 | 小猫 | 小狗 | 小鸭 | 小兔 | ", texts.toString());
        assertEquals("http://content.example/img/5.png", ReflectionHelpers.getField(activity.subivAlbumImg, "mUrl"));

        // The first click must select the button and the second clear it. The looper is idled
        // after each click so posted work runs first.
        for (boolean selected : new boolean[]{true, false}) {
            activity.btnFavoriteAlbum.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(selected, activity.btnFavoriteAlbum.isSelected());
        }

        ListView list = activity.subdhListView1;
        // Position 2 is the third row. The player intent must carry that position and the whole
        // list, whose item 2 is 小鸭.
        list.performItemClick(list.getChildAt(2), 2, 2);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(XEPlayActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(2, player.getIntExtra("position", -1));
        assertEquals("小鸭", ((List<XKMusicItem>) player.getSerializableExtra("data")).get(2).getTitle());

        // Checking before the tap shows that it is the back button that finishes the activity.
        assertFalse(activity.isFinishing());
        activity.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
