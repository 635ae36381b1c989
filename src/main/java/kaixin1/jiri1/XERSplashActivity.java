/*
 * Shows a full-screen splash ad, then moves the user on to the next screen. onCreate starts the ad
 * fetch and also starts a background thread that downloads a comma-separated config. That thread
 * stores a URL and two integers in fields, then posts a message whose handler sets status from
 * XEKeys. When the ad is dismissed, next() navigates, but canJump makes a paused screen wait for
 * onResume; when no ad loads, onNoAD navigates after a minimum delay. Both paths open
 * XETabActivity with the config extras when status is "2", otherwise XEFirstImplementionsActivity.
 */
package kaixin1.jiri1;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import kaixin1.jiri1.services.PlayService;
import kaixin1.jiri1.utils.XEKeys;

public class XERSplashActivity extends Activity implements SplashADListener {

    private SplashAD splashAD;
    private ViewGroup container;
    private TextView skipView;
    private ImageView splashHolder;
    /**
     * Set false in onPause and true in onResume; next() navigates only when it is true, otherwise
     * it sets it so that the next onResume navigates.
     */
    public boolean canJump = false;
    /**
     * Read from the need_start_demo_list extra; when false, both exit paths only finish this
     * activity without starting another screen.
     */
    private boolean needStartDemoList2 =true;
    private int dialog_on=1;
    private boolean change=true;
    /**
     * Minimum splash duration in milliseconds when no ad loads, counted from fetchSplashADTime2.
     */
    private int minSplashTimeWhenNoAD2=2000;
    private long fetchSplashADTime2 = 0;
    /**
     * Bound to the main looper; it runs the delayed navigation from onNoAD and is cleared in
     * onDestroy.
     */
    private Handler handler2 = new Handler(Looper.getMainLooper());
    Handler handlerone1;
    /**
     * Set on the main thread by handlerone1 from XEKeys. It stays null until that message is
     * handled, so an earlier exit goes to XEFirstImplementionsActivity.
     */
    private String status;
    private String[] parameter1;
    private String getstr;
    /**
     * Config fields appended by StringSplit: index 0 feeds topvalue, index 2 feeds buttonvalue and
     * the stored status, and index 7 feeds httpurl.
     */
    ArrayList<String> list = new ArrayList<String>();
    String httpurl = null;
    int topvalue=0;
    int buttonvalue=0;
    /**
     * Format for the skip label, filled in onADTick with the whole seconds left.
     */
    private static final String SKIP_TEXT1 = "点击跳过%d";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(  WindowManager.LayoutParams.FLAG_FULLSCREEN ,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.hideNavigationBar();
        container = (ViewGroup) this.findViewById(R.id.splash_container);
        skipView = (TextView) findViewById(R.id.skip_view);
        boolean needLogo = getIntent().getBooleanExtra("need_logo", true);
        needStartDemoList2 = getIntent().getBooleanExtra("need_start_demo_list", true);
        if (!needLogo) {
            findViewById(R.id.app_logo).setVisibility(View.GONE);
        }
        show_guanggao2();
        // Assigned before ThreadStart, because the worker thread sends its result through this
        // handler when it finishes.
        handlerone1=getHandler();
        ThreadStart();
    }
    private void ThreadStart() {
        Thread thread = new Thread(){
            public void run()
            {
                Message msg = new Message();
                try {
                    // Downloads the page and returns the text matched by the regex capture group
                    // between the two markers; a null result leaves httpurl null.
                    getstr = XEDMethod.getBlogNetDate("http://config.example/csdnurlfour.html", "评书2软件开始(.*?)评书2软件结束");
                    if (getstr != null) {
                        StringSplit(getstr , parameter1 , "," );
                        // A config with fewer than eight fields makes get(7) throw, and a
                        // non-numeric field 0 or 2 makes parseInt throw. The catch turns either
                        // case into a -1 message and keeps any httpurl already set.
                        if(list.get(7) != null) {
                            httpurl = list.get(7);
                        }
                        if(list.get(0) != null) {
                            topvalue = Integer.parseInt(list.get(0));
                        }
                        if(list.get(2) != null) {
                            buttonvalue = Integer.parseInt(list.get(2));
                        }
                    }
                    // httpurl stays null here only when nothing was fetched. The defaults are then
                    // written (both values 1 plus the fallback host), and -1 is sent so the
                    // handler reuses the stored status.
                    if(httpurl == null)
                    {
                        change=false;
                        topvalue=1;
                        buttonvalue=1;
                        httpurl ="m.qingting.fm";
                        msg.what = -1;
                    }
                    else
                    {
                        msg.what = 0;
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    msg.what = -1;
                }
                handlerone1.sendMessage(msg);
            }
        };
        thread.start();
    }
    /**
     * Splits source on the divide regex and appends each part to list, so repeated calls add up;
     * for example "1,a,2" adds three entries after any already there.
     */
    public void  StringSplit(String source , String[] sourceStrArray , String divide)
    {
        String[] secondliststr0= new String[ source.split(divide).length ];
        //每个字符处理
        String[] secondliststr = source.split(divide);
        for(int i = 0; i < secondliststr.length; i++)
        {
            list.add(secondliststr[i]);//放到列表里
            System.out.println(secondliststr[i]);
        }
    }

    /**
     * Created on the main thread in onCreate, so its messages run there. A negative what only
     * reads the stored status. Otherwise it first stores config field 2, the same value parsed
     * into buttonvalue, and then reads it back.
     */
    private Handler getHandler() {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what < 0) {
                    status=XEKeys.getstatus();
                } else {
                    if (list != null) {
                        XEKeys.putstatus(list.get(2));
                    }
                    status=XEKeys.getstatus();
                }
                change=false;
            }
        };
    }

    /**
     * On API 23 and later the fetch goes through checkAndRequestPermission, which also starts
     * PlayService; older versions fetch directly without starting the service.
     */
    public void show_guanggao2() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            fetchSplashAD2(this, container, skipView, "YOUR_GDT_APP_ID", getPosId2(), this, 0);
        }
    }
    /**
     * XOR toggles each bit, so a flag already present in the current visibility is cleared rather
     * than set.
     */
    private void hideNavigationBar() {
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            uiOptions ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            uiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }
    /**
     * Uses the pos_id extra, or falls back to a fixed id when the extra is missing or empty.
     */
    private String getPosId2() {
        String posId = getIntent().getStringExtra("pos_id");
        if (TextUtils.isEmpty(posId)) {
            return "YOUR_SPLASH_POS_ID";
        }
        return posId;
    }
    /**
     * lackedPermission is built empty here, so its size is 0 and the service starts before the ad
     * fetch.
     */
    private void checkAndRequestPermission() {
        List<String> lackedPermission  = new ArrayList<String>();

        if ((lackedPermission.size() == 0)) {
            this.startService(new Intent(this, PlayService.class));
            fetchSplashAD2(this, container, skipView, "YOUR_GDT_APP_ID", getPosId2(), this, 0);
        }else{
            // 请求所缺少的权限，在onRequestPermissionsResult中处理结果
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            requestPermissions(requestPermissions, 1024);
        }
    }
    /**
     * Returns true for an empty result array, because no entry is PERMISSION_DENIED.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The ad is fetched whatever the outcome; PlayService starts only when request 1024 had every
     * permission granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            this.startService(new Intent(this, PlayService.class));
            fetchSplashAD2(this, container, skipView, "YOUR_GDT_APP_ID",getPosId2(), this, 0);
        } else {
            fetchSplashAD2(this, container, skipView, "YOUR_GDT_APP_ID",getPosId2(), this, 0);
        }
    }


    /**
     * Records the start time first, which onNoAD uses to enforce the minimum splash time.
     * fetchAndShowIn then loads the ad into adContainer and reports back through adListener.
     */
    private void fetchSplashAD2(Activity activity, ViewGroup adContainer, View skipContainer,
                                String appId, String posId, SplashADListener adListener, int fetchDelay) {
        fetchSplashADTime2 = System.currentTimeMillis();
        splashAD = new SplashAD(activity, skipContainer, appId, posId, adListener, fetchDelay);
        splashAD.fetchAndShowIn(adContainer);
    }

    @Override
    public void onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent");
    }

    @Override
    public void onADClicked() {
        Log.i("AD_DEMO", "SplashADClicked clickUrl: " + (splashAD.getExt() != null ? splashAD.getExt().get("clickUrl") : ""));
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
        // Rounds to the nearest second: 3400 ms shows 3, and 2600 ms also shows 3.
        skipView.setText(String.format(SKIP_TEXT1, Math.round(millisUntilFinished / 1000f)));
    }

    @Override
    public void onADExposure() {
        Log.i("AD_DEMO", "SplashADExposure");
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
    }

    @Override
    public void onADDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed");
        next();
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s",
                adError.getErrorCode(),
                adError.getErrorMsg()));
        /** 如果加载广告失败，则延迟后跳转 **/
        long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime2;
        // 从拉广告开始算，开屏至少持续 minSplashTimeWhenNoAD2 毫秒
        long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD2 ? 0 : minSplashTimeWhenNoAD2 - alreadyDelayMills;
        // With the 2000 ms minimum, a failure 500 ms after the fetch waits 1500 ms, and one after
        // 2500 ms waits 0.
        handler2.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (needStartDemoList2) {
                    // Same routing as next(): status "2" opens the tab screen with the config
                    // extras, and anything else, including null, opens the other screen.
                    if("2".equals(status)) {
                        Intent intent = new Intent(XERSplashActivity.this, XETabActivity.class);
                        intent.putExtra("topvalue",topvalue);
                        intent.putExtra("buttonvalue",buttonvalue);
                        if(httpurl == null)
                        {
                            intent.putExtra("httpurl","m.qingting.fm");
                        }
                        else
                        {
                            intent.putExtra("httpurl",httpurl);
                        }
                        startActivity(intent);
                    }
                    else
                    {
                        Intent t = new Intent(XERSplashActivity.this, XEFirstImplementionsActivity.class);
                        startActivity(t);
                    }
                }
                // Finishes even when needStartDemoList2 is false.
                finish();
            }

        }, shouldDelayMills);
    }

    /**
     * 用canJump控制当前开屏页面是否可以跳转：页面暂停时不跳转，回到前台后再跳转。
     */
    private void next() {
        // Called from onADDismissed and onResume. If the activity is paused when the ad is
        // dismissed, canJump is false, so this only sets it to true, and the following onResume
        // calls next() again to navigate.
        if (canJump) {
            if (needStartDemoList2) {
                if("2".equals(status)) {
                    Intent intent = new Intent(XERSplashActivity.this, XETabActivity.class);
                    intent.putExtra("topvalue",topvalue);
                    intent.putExtra("buttonvalue",buttonvalue);
                    if(httpurl == null)
                    {
                        intent.putExtra("httpurl","m.qingting.fm");
                    }
                    else
                    {
                        intent.putExtra("httpurl",httpurl);
                    }
                    startActivity(intent);
                }
                else
                {
                    Intent t = new Intent(XERSplashActivity.this, XEFirstImplementionsActivity.class);
                    startActivity(t);
                }
            }
            this.finish();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // canJump is true here only when next() ran while the activity was paused; otherwise this
        // resume just enables jumping.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed navigation from onNoAD, so it cannot start an activity or
        // finish after destruction.
        handler2.removeCallbacksAndMessages(null);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back and home key events so back cannot leave the splash; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK|| keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
