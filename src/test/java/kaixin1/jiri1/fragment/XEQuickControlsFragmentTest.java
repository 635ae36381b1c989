/*
 * Tests the home screen's bottom playback bar against a real PlayService. Each test writes a
 * playlist into the XEDetailTingShu table, binds the service and then builds the activity. Every
 * tap idles the main looper so work posted by the service reaches the bar. The tests cover play
 * and pause, next and previous with wrap around, seeking, opening XEPlayActivity, and the toasts
 * for an empty playlist or no network.
 */
package kaixin1.jiri1.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import kaixin1.jiri1.R;
import kaixin1.jiri1.XEDetailTingShu;
import kaixin1.jiri1.XEFirstImplementionsActivity;
import kaixin1.jiri1.XEPlayActivity;
import kaixin1.jiri1.XETestSupport;
import kaixin1.jiri1.serializable.XEtingshulist;
import kaixin1.jiri1.services.PlayService;
import kaixin1.jiri1.utils.XEMusicUtils;

@RunWith(RobolectricTestRunner.class)
public class XEQuickControlsFragmentTest {
    private PlayService service;
    private XEFirstImplementionsActivity activity;
    private View bar;

    @Before
    public void setUp() {
        XETestSupport.server();
        // sMusicList is static and outlives each test, so it starts empty before the service fills
        // it.
        XEMusicUtils.sMusicList.clear();
    }

    /** The playlist XEThreeFragment saved, then the service and the home screen start again. */
    private void start(int episodes) {
        // The rows are written first, so the service and the bar created after them start from
        // this playlist.
        XEDetailTingShu db = new XEDetailTingShu(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= episodes; i++) {
            XEtingshulist item = new XEtingshulist();
            item.setContent("第" + i + "集");
            // Each episode gets its own audio url. bindPlayService makes every url report 180000
            // ms of playable media.
            item.setYinpin("http://content.example/audio/" + i + ".mp3");
            db.insertDetailNews(item);
        }
        service = XETestSupport.bindPlayService();
        activity = Robolectric.buildActivity(XEFirstImplementionsActivity.class).setup().get();
        bar = activity.findViewById(R.id.bottom_container);
    }

    private String text(int id) {
        return ((TextView) bar.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        bar.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The play button's state is told apart by the resource id its drawable was created from.
     */
    private int icon() {
        return shadowOf(((ImageView) bar.findViewById(R.id.iv_play)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playPauseNextPreviousSeekAndOpenThePlayer() {
        start(3);
        assertEquals("第1集", text(R.id.tv_play_title));
        tap(R.id.iv_play);
        assertTrue(service.isPlaying());
        // Playing swaps in the platform pause icon and starts rotating the cover icon.
        assertEquals(android.R.drawable.ic_media_pause, icon());
        assertTrue(bar.findViewById(R.id.iv_play_icon).getRotation() > 0);
        // The time reads elapsed/total as mm:ss. 180000 ms is 03:00, so only the total part is
        // fixed.
        assertTrue(text(R.id.subtv_play_time).matches("\\d\\d:\\d\\d/03:00"));
        tap(R.id.iv_play);
        assertFalse(service.isPlaying());
        assertEquals(android.R.drawable.ic_media_play, icon());
        tap(R.id.iv_next);
        assertEquals("第2集", text(R.id.tv_play_title));
        // Skipping restarts playback: after a pause, next and then previous leave the service
        // playing again.
        tap(R.id.iv_pre);
        assertEquals("第1集", text(R.id.tv_play_title));
        assertTrue(service.isPlaying());

        SeekBar seek = bar.findViewById(R.id.play_progress);
        // The seek bar's max is the track length from the media info.
        assertEquals(180000, seek.getMax());
        seek.setProgress(60000);
        // Seeking happens when tracking stops, so the listener is called directly after setting
        // 60000 ms. The 400 ms idle gives the bar time to show 01:00/03:00.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("01:00/03:00", text(R.id.subtv_play_time));
        tap(R.id.rl_controller);
        assertEquals(XEPlayActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void previousAtTheFirstGoesToTheLastAndNextBackToTheFirst() {
        start(3);
        // With three episodes at index 0, previous wraps to index 2 (第3集), and next then wraps
        // back to index 0.
        tap(R.id.iv_pre);
        assertEquals("第3集", text(R.id.tv_play_title));
        assertEquals(2, service.mPlayingPosition);
        tap(R.id.iv_next);
        assertEquals("第1集", text(R.id.tv_play_title));
        // a service created again keeps the playlist it holds instead of reading the table twice
        Robolectric.buildService(PlayService.class).create();
        // Three entries, not six, show that the second service did not append the table's rows
        // again.
        assertEquals(3, XEMusicUtils.sMusicList.size());
    }

    @Test
    public void emptyPlaylistAndOfflineToasts() {
        start(0);
        // With an empty playlist, play shows 请选择节目哦 and starts nothing.
        tap(R.id.iv_play);
        assertEquals("请选择节目哦", ShadowToast.getTextOfLatestToast());
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no network, next shows the network toast, and no activity is started.
        tap(R.id.iv_next);
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
