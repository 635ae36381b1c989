package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class XEFirstImplementionsActivityTest {

    @Before
    public void setUp() {
        XETestSupport.server();
        XETestSupport.bindPlayService();
    }

    private XEFirstImplementionsActivity start() {
        XEFirstImplementionsActivity activity = Robolectric.buildActivity(XEFirstImplementionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void privacyDialogDimsTheWindowAndReturnsUntilConsentIsGiven() {
        XEFirstImplementionsActivity activity = start();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals(0.6f, activity.getWindow().getAttributes().alpha, 0.01f);
        first.findViewById(R.id.textView_canel).performClick();
        assertFalse(first.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.01f);
        assertEquals("不同意会影响部分功能使用", ShadowToast.getTextOfLatestToast());
        start();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        second.findViewById(R.id.textview_ok).performClick();
        start();
        assertSame(second, ShadowDialog.getLatestDialog());
    }
}
