/*
 * Runs the splash screen to its end and follows it one screen further, printing the server's port,
 * the class reached and every visible text. The splash status decides between the web shell and
 * the native home. Whichever intent the splash started is built as the next activity.
 */
package kaixin1.jiri1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=XEStartMain). Starts
 * the server stand-in, launches XERSplashActivity under Robolectric and prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class XEStartMain {

    @Test
    public void start() {
        System.out.println("server stand-in on 127.0.0.1:" + XETestSupport.server().getPort());
        XETestSupport.bindPlayService();
        XERSplashActivity splash = Robolectric.buildActivity(XERSplashActivity.class).setup().get();
        XETestSupport.waitFor(() -> ReflectionHelpers.getField(splash, "status") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class<? extends Activity> type = XETabActivity.class.getName().equals(next.getComponent().getClassName())
                ? XETabActivity.class : XEFirstImplementionsActivity.class;
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        LinearLayout box = screen.findViewById(R.id.box);
        // Only a screen with a box layout gets this wait for more than two children; without it
        // the printed texts could miss views that are added later.
        if (box != null) {
            XETestSupport.waitFor(() -> box.getChildCount() > 2);
        }
        // One more second of looper time lets posted UI updates settle before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StringBuilder texts = new StringBuilder();
        XETestSupport.visibleTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("reached: " + screen.getClass().getName());
        System.out.println("visible texts: " + texts);
    }
}
