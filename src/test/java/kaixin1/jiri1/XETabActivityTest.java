/*
 * Drives the tab activity that wraps a web site. It covers the privacy consent dialog, the web
 * view's ad filter and back handling, the tab set chosen by topvalue, the popular and my tabs, and
 * the offline toast. start builds the activity from topvalue, a fixed buttonvalue of 2 and SITE,
 * then idles the looper. startAgreed first stores the consent flag so no privacy dialog appears.
 * Dialogs and toasts are read back through Robolectric's latest-dialog and latest-toast shadows.
 */
package kaixin1.jiri1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class XETabActivityTest {
    private static final String SITE = "content.example/site";

    @Before
    public void setUp() {
        XETestSupport.server();
    }

    private XETabActivity start(int topvalue) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XETabActivity.class)
                .putExtra("topvalue", topvalue).putExtra("buttonvalue", 2).putExtra("httpurl", SITE);
        XETabActivity activity = Robolectric.buildActivity(XETabActivity.class, intent).setup().get();
        // Idling here means later checks see the work posted during setup already done.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * With name set to "0" in the SamSarah preferences the activity shows no privacy dialog, which
     * the back test's null latest-dialog check relies on.
     */
    private XETabActivity startAgreed(int topvalue) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SamSarah", 0).edit().putString("name", "0").commit();
        return start(topvalue);
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.video_webview);
    }

    private static void pressBack(Activity activity) {
        // Straight to onKeyDown: Robolectric's window is not in touch mode, so the focused TabLayout takes the first key.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tab titles in order, joined by single spaces.
     */
    private static String tabs(TabLayout tabLayout) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            sb.append(tabLayout.getTabAt(i).getText()).append(' ');
        }
        return sb.toString().trim();
    }

    /**
     * Builds a main-frame GET with a gesture and no headers, so only the URL differs between the
     * filter checks.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void webShellLoadsTheSiteHidesTheEmptyBannerAndOffersNetworkSettings() {
        XETabActivity activity = startAgreed(1);
        assertEquals("http://" + SITE, shadowOf(webView(activity)).getLastLoadedUrl());
        // The banner container is hidden because it has nothing to show, and the centre bar opens
        // a dialog that offers the network settings.
        assertEquals(View.GONE, activity.findViewById(R.id.bannerContainer).getVisibility());
        activity.findViewById(R.id.center_bar).performClick();
        AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(settings.isShowing());
        assertEquals(activity.getString(R.string.action_settings), shadowOf(settings).getMessage());
    }

    @Test
    public void adFilterBlocksAdsAnswersAdImagesLocallyAndKeepsOtherSchemesOut() throws IOException {
        WebView web = webView(startAgreed(1));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // An ad script gets a response with no body, which blocks it. An ad image gets a local PNG
        // whose first byte is 0x89, the start of the PNG signature.
        assertNull(client.shouldInterceptRequest(web, request("http://ads.example/track.js")).getData());
        WebResourceResponse image = client.shouldInterceptRequest(web, request("http://adimg.example/b.png"));
        assertEquals("image/png", image.getMimeType());
        assertEquals(0x89, image.getData().read());
        // A null response for the site's own file lets the web view fetch it as usual. Site links
        // stay in the web view, while a link with another scheme is taken over.
        assertNull(client.shouldInterceptRequest(web, request("http://" + SITE + "/style.css")));
        assertFalse(client.shouldOverrideUrlLoading(web, request("http://" + SITE + "?p=2")));
        assertTrue(client.shouldOverrideUrlLoading(web, request("weixin://dl/business")));
    }

    @Test
    public void backStepsBackInTheWebHistoryThenAsksToQuit() {
        XETabActivity activity = startAgreed(1);
        WebView view = webView(activity);
        ShadowWebView web = shadowOf(view);
        web.pushEntryToHistory("http://" + SITE);
        web.pushEntryToHistory("http://" + SITE + "?p=2");
        // With two history entries, the first back goes back a page and shows no dialog. The
        // second back, with nothing left, opens the quit dialog, and cancelling it keeps the
        // activity.
        pressBack(activity);
        assertEquals("http://" + SITE, view.getUrl());
        assertNull(ShadowDialog.getLatestDialog());
        pressBack(activity);
        Dialog quit = ShadowDialog.getLatestDialog();
        assertTrue(quit.isShowing());
        quit.findViewById(R.id.textView_canel).performClick();
        assertFalse(quit.isShowing());
        assertFalse(activity.isFinishing());

        web.pushEntryToHistory("http://" + SITE + "?p=3");
        // A load error hides the web view; back still works, and only a later successful load
        // shows the view again.
        web.getWebViewClient().onReceivedError(view, WebViewClient.ERROR_TIMEOUT, "timeout", view.getUrl());
        assertEquals(View.GONE, view.getVisibility());
        pressBack(activity);
        assertEquals("http://" + SITE, view.getUrl());
        web.performSuccessfulPageLoadClientCallbacks();
        view.loadUrl("http://" + SITE + "?p=4");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    @Test
    public void topvalueTwoPutsThePopularTabBetweenTheOthers() {
        // topvalue 1 gives two tabs, and 2 inserts 人气推荐 between them.
        assertEquals("分类 我的", tabs(startAgreed(1).tabLayout));
        assertEquals("分类 人气推荐 我的", tabs(startAgreed(2).tabLayout));
    }

    @Test
    public void popularTabShowsThreeGridsOfSix() {
        XETabActivity activity = startAgreed(2);
        activity.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.fragments.get(1).getView();
        // Each of the three grids lays out six items; the sixth is titled 捕鱼歌, and its image view
        // shows the actionbar_background resource.
        for (int id : new int[]{R.id.gridView, R.id.gridView11, R.id.gridView22}) {
            GridView grid = page.findViewById(id);
            assertEquals(6, grid.getChildCount());
            assertEquals("捕鱼歌", ((TextView) grid.getChildAt(5).findViewById(R.id.mtext)).getText().toString());
            assertEquals(R.drawable.actionbar_background, shadowOf(((ImageView) grid.getChildAt(5)
                    .findViewById(R.id.itemImageNetworkGrid)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void privacyDialogDimsTheWindowAndConsentIsKept() {
        XETabActivity activity = start(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The open dialog dims the window to alpha 0.6, and agreeing restores 1. The consent is
        // kept, so a second start leaves the same dialog as the latest one.
        assertEquals(0.6f, activity.getWindow().getAttributes().alpha, 0.01f);
        dialog.findViewById(R.id.textview_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0.01f);
        start(1);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingConsentShowsTheToastAndStoresNothing() {
        start(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Refusing shows a toast and stores nothing, so the next start shows a fresh dialog.
        dialog.findViewById(R.id.textView_canel).performClick();
        assertEquals("不同意会影响部分功能使用", ShadowToast.getTextOfLatestToast());
        start(1);
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void myTabOpensPolicyAgreementAndFeedback() {
        XETabActivity activity = startAgreed(1);
        // With topvalue 1 the second tab is the my tab.
        activity.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rl_me_yinshi).performClick();
        // Each row starts one activity, which is built from its intent before the next row is
        // clicked, since each started intent can be taken only once.
        Activity policy = Robolectric.buildActivity(XVaYinshiActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.rl_me_protocol).performClick();
        Activity agreement = Robolectric.buildActivity(XEXieyiActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(activity.getString(R.string.yinsi_text),
                ((TextView) policy.findViewById(R.id.page_text)).getText().toString());
        assertEquals(activity.getString(R.string.xieyi_text),
                ((TextView) agreement.findViewById(R.id.page_text)).getText().toString());
        activity.findViewById(R.id.rl_me_feedback).performClick();
        Activity feedback = Robolectric.buildActivity(XEFeedBack.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Sending feedback thanks the user with a toast and closes the feedback screen.
        feedback.findViewById(R.id.but_help_feedback).performClick();
        assertEquals("感谢您的反馈。", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void losingTheNetworkShowsTheToast() {
        XETabActivity activity = startAgreed(1);
        // Marking the active network disconnected and sending the connectivity broadcast makes the
        // activity show the network toast.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络不给力，检查下网络吧", ShadowToast.getTextOfLatestToast());
    }
}
