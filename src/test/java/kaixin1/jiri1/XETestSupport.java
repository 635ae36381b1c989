package kaixin1.jiri1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kaixin1.jiri1.services.PlayService;
import kaixin1.jiri1.stub.XEStubServer;

/**
 * Test helpers: one server stand-in for the whole run, reached through the JVM's proxy setting, and a bounded
 * wait that idles the main looper while replies arrive on other threads.
 */
public class XETestSupport {
    private static XEStubServer server;

    public static synchronized XEStubServer server() {
        if (server == null) {
            try {
                server = XEStubServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
        }
        return server;
    }

    /**
     * The host's part of playback: binding hands out a real PlayService, and every audio url is playable media.
     */
    public static PlayService bindPlayService() {
        Application app = RuntimeEnvironment.getApplication();
        PlayService service = Robolectric.buildService(PlayService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayService.class),
                service.onBind(null));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        return service;
    }

    /**
     * The texts a user sees in a view tree, in screen order.
     */
    public static void visibleTexts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * XEFirstImplementionsActivity showing the tab named tag (a tab's fragment hosted as the app hosts it).
     */
    public static XEFirstImplementionsActivity showTab(String tag) {
        bindPlayService();
        XEFirstImplementionsActivity home = Robolectric.buildActivity(XEFirstImplementionsActivity.class).setup().get();
        home.tabHost.setCurrentTabByTag(tag);
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Taps the shown row or cell whose texts hold text.
     */
    public static void click(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder texts = new StringBuilder();
            visibleTexts(list.getChildAt(i), texts);
            if (texts.indexOf(text) >= 0) {
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError(text + " not shown");
    }

    /**
     * Drags the list up until its last row shows and lifts the finger, as a user does to reach its end.
     */
    public static void dragToEnd(ListView list) {
        int row = list.getChildAt(0).getHeight() + list.getDividerHeight();
        int x = list.getWidth() / 2;
        int y = list.getHeight() - 1;
        int end = y - (row * list.getCount() - list.getHeight() + row / 2);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + (end - y) * i / 10, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, end, 0));
    }

    /**
     * Taps row and returns the intent of the album page that the tap opens.
     */
    public static Intent opensAlbum(Activity activity, View row) {
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertEquals(XEthreelistActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * A paged XRecyclerView list showing its first 10 rows and the footer row: scrolling to the end brings the rest
     * (total rows), and a further scroll finds no more: 加载完成.
     */
    public static void pageThrough(RecyclerView list, int total) {
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == total + 1);
        list.scrollBy(0, 100000);
        TextView footer = list.findViewById(R.id.loadtext);
        waitFor(() -> "加载完成".contentEquals(footer.getText()));
        org.junit.Assert.assertEquals(total + 1, list.getAdapter().getItemCount());
    }

    /**
     * A paged list of albums: its first page starts with 小熊的森林日记, it pages through to total rows, a row opens
     * its album with the row's title and image, and a pull down shows the first page again.
     */
    public static void pagedAlbumList(Activity activity, RecyclerView list, int total) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        org.junit.Assert.assertEquals("小熊的森林日记", ((TextView) list.getChildAt(0).findViewById(R.id.itemtitle)).getText().toString());
        pageThrough(list, total);

        View row = list.getChildAt(0);
        String album = ((TextView) row.findViewById(R.id.itemtitle)).getText().toString();
        Intent next = opensAlbum(activity, row);
        org.junit.Assert.assertEquals(album, next.getStringExtra("data"));
        org.junit.Assert.assertTrue(next.getStringExtra("tupian").startsWith("http://content.example/img/"));
        refreshShowsTheFirstPage(list);
    }

    /** A pull down on a paged XRecyclerView list shows its first 10 rows and the footer row again, each once. */
    public static void refreshShowsTheFirstPage(RecyclerView list) {
        ((XRecyclerView) list).refresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitFor(() -> list.getAdapter().getItemCount() == 11);
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
