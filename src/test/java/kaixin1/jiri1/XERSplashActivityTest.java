/*
 * Checks which screen the splash activity opens. The choice rests on the status from the server's
 * config or, when that never arrives, on the status stored from an earlier run. Every launch waits
 * until the activity's private status field is set and lets two seconds of main-looper time pass.
 * It then requires that the play service and a next activity have been started. Two tests point
 * the process-wide http.proxyPort property elsewhere to cut the config request off, and they
 * restore it afterwards.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import kaixin1.jiri1.services.PlayService;
import kaixin1.jiri1.utils.XEKeys;

@RunWith(RobolectricTestRunner.class)
public class XERSplashActivityTest {

    @Before
    public void setUp() {
        XETestSupport.server();
    }

    private Intent launch() {
        XERSplashActivity activity = Robolectric.buildActivity(XERSplashActivity.class).setup().get();
        XETestSupport.waitFor(() -> ReflectionHelpers.getField(activity, "status") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(PlayService.class.getName(),
                shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @Test
    public void statusTwoOpensTheWebShellWithTheConfigValues() {
        // A config with status 2 must open the web shell carrying 2 in both int extras and the
        // config's address, and must store "2" as the status.
        XETestSupport.server().setConfig("2,0,2,0,0,0,0,web.example/site");
        Intent next = launch();
        assertEquals(XETabActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("topvalue", 0));
        assertEquals(2, next.getIntExtra("buttonvalue", 0));
        assertEquals("web.example/site", next.getStringExtra("httpurl"));
        assertEquals("2", XEKeys.getstatus());
    }

    @Test
    public void otherStatusOpensTheNativeHome() {
        XETestSupport.server().setConfig("1,0,1,0,0,0,0,web.example/site");
        assertEquals(XEFirstImplementionsActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void noAdBeforeTheConfigAnswersOpensTheNativeHome() throws IOException {
        String port = System.getProperty("http.proxyPort");
        // A loopback socket that accepts connections but never answers leaves the config request
        // hanging. Status is therefore still null after two seconds, while the native home has
        // already been opened.
        ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        System.setProperty("http.proxyPort", Integer.toString(silent.getLocalPort()));
        try {
            XERSplashActivity activity = Robolectric.buildActivity(XERSplashActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertNull(ReflectionHelpers.getField(activity, "status"));
            assertEquals(XEFirstImplementionsActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Closing early makes the pending request fail, and waiting for status lets it end
            // before the proxy property is restored.
            silent.close();
            XETestSupport.waitFor(() -> ReflectionHelpers.getField(activity, "status") != null);
        } finally {
            silent.close();
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void storedStatusDecidesWhenTheConfigServerIsDown() {
        // Nothing listens on port 1, so the request fails and the stored "2" decides; the web
        // address then comes from the app rather than from a config.
        XEKeys.putstatus("2");
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            Intent next = launch();
            assertEquals(XETabActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("m.qingting.fm", next.getStringExtra("httpurl"));
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }
}
