/*
 * Checks that handing the music screen a song list and a start position makes the bound play
 * service play that position, and makes the screen show its title. The static song list is cleared
 * first because it outlives a single test. A second player started without an intent must show the
 * same song, read from the service.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kaixin1.jiri1.bean.XKMusicItem;
import kaixin1.jiri1.fragment.XEMlist;
import kaixin1.jiri1.services.PlayService;
import kaixin1.jiri1.utils.XEMusicUtils;

@RunWith(RobolectricTestRunner.class)
public class XEPlayActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aListFromTheLauncherPlaysItsPositionAndThePlayerShowsIt() {
        XEMusicUtils.sMusicList.clear();
        PlayService service = XETestSupport.bindPlayService();
        ArrayList<XKMusicItem> items = new ArrayList<>();
        // Three entries, 儿歌1 to 儿歌3, are converted to player items; start position 1 picks the
        // second one.
        for (int i = 1; i <= 3; i++) {
            XEMlist entry = new XEMlist();
            entry.setName("儿歌" + i);
            entry.setDownurl("http://content.example/audio/" + i + ".mp3");
            items.add(XKMusicItem.frommlist(entry));
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        XEUIHelper.startMusicActivity(from, 1, items);
        Intent start = shadowOf(from).getNextStartedActivity();
        XEPlayActivity player = Robolectric.buildActivity(XEPlayActivity.class, start).setup().get();
        // Runs the posted work that starts playback before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.isPlaying());
        assertEquals(1, service.mPlayingPosition);
        assertEquals(3, XEMusicUtils.sMusicList.size());
        assertEquals("儿歌2", text(player, R.id.play_title));
        assertEquals("儿歌2", text(player, R.id.tv_play_title));

        // Built with no intent, so the position and title can only come from the running service.
        XEPlayActivity again = Robolectric.buildActivity(XEPlayActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("儿歌2", text(again, R.id.play_title));
        assertEquals(1, service.mPlayingPosition);
    }
}
