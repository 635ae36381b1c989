/*
 * Sets up a tabbed pager: when the "topvalue" intent extra is 2 it builds three tabs from topics1,
 * otherwise two from topics. Each tab is backed by a fragment in an XEFmPagerAdapter linked to a
 * TabLayout. onCreate also makes the window fullscreen and keeps the screen on. It registers a
 * connectivity receiver, which onDestroy unregisters, and loads a banner ad whose callbacks show
 * or hide its container. Until the user confirms an XXYinsiDialog, the dialog is shown on every
 * launch; confirming is remembered in SharedPreferences. Key presses go first to the fragment at
 * index 0, and a wake lock is held between onResume and onPause.
 */
package kaixin1.jiri1;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;

import kaixin1.jiri1.fragment.lazyloadfragment.XEFmPagerAdapter;
import kaixin1.jiri1.utils.XENetworkUtils;

public class XETabActivity extends FragmentActivity implements UnifiedBannerADListener {

    private ViewPager viewPager;
    public TabLayout tabLayout;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    private Button mbutton2;
    /**
     * // 界面选项说明 1，分类 2，人气推荐  3，我的
     */

    String[] topics = new String[]{"分类", "我的"};
    String[] topics1 = new String[]{"分类", "人气推荐", "我的"};
    private XENetworkChange networkChange;
    private IntentFilter intentFilter2;
    public String mhttpurl;
    public int topvalue;
    public int buttonvalue;
    PowerManager.WakeLock mWakeLock1;
    /**
     * banner 广告位
     */

    UnifiedBannerView bv;
    ViewGroup bannerContainer2;
    String posId;
    /**
     * dialog
     */
    XXYinsiDialog mMyDialog;
    private int dialog_on = 1;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to be called before setContentView adds content, so it runs
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉信息栏
        setContentView(R.layout.activity_tab);

        Intent intent = this.getIntent();
        // Missing extras give 0 for the ints and null for httpurl; only topvalue == 2 changes the
        // tab set.
        topvalue = intent.getIntExtra("topvalue", 0);
        buttonvalue = intent.getIntExtra("buttonvalue", 0);
        mhttpurl = intent.getStringExtra("httpurl");

        init();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //获取全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        /**监听网络状态**/
        intentFilter2 = new IntentFilter();
        intentFilter2.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChange = new XENetworkChange();
        // The receiver stays registered for the activity's whole life and is unregistered in
        // onDestroy.
        registerReceiver(networkChange, intentFilter2);

        /**防锁屏**/
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // onResume acquires this lock and onPause releases it, so acquire and release calls stay
        // paired for each visible period.
        mWakeLock1 = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");
        mWakeLock1.acquire();
        mWakeLock1.release();

        /**广告**/
        bannerContainer2 = (ViewGroup) findViewById(R.id.bannerContainer);
        this.getBanner().loadAD();

        /**默认读取保存的数,设置dialog**/

        String shared_data = "SamSarah";
        SharedPreferences sharedPreferences = getSharedPreferences(shared_data, MODE_PRIVATE);
        // The stored flag defaults to "1", so the dialog appears on first launch. Confirming
        // stores "0" through cunchu_shuju and later launches skip it; cancelling stores nothing,
        // so it appears again.
        String savedValue = sharedPreferences.getString("name", "1");
        dialog_on = Integer.parseInt(savedValue);

        if (dialog_on == 1) {
            initPopuptWindow();
            getdialog();
        }


        /**判断情况**/
        if (!XENetworkUtils.isNetworkAvailable(XETabActivity.this)) {
            return;
        }
    }

    /**
     * Writes the "0" under key "name" in the "SamSarah" preferences that onCreate reads; commit
     * writes synchronously.
     */
    public void cunchu_shuju() {
        String shared_data = "SamSarah";
        SharedPreferences sp = XETabActivity.this.getSharedPreferences(shared_data, MODE_PRIVATE);//参数MODE_PRIVATE表示这个文件只有当前应用程序可用
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("name", "0");
        editor.commit();
    }

    private void getdialog() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.yinsidialog_layout, null);
        // Both buttons close the dialog and restore window opacity, but only textview_ok records
        // the choice. Since setCancelable(false) blocks back-press dismissal, one of the two must
        // be tapped.
        mMyDialog = new XXYinsiDialog(XETabActivity.this, 0, 0, layout, R.style.MyUsualDialog, new XXYinsiDialog.LeaveMyDialogListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.textView_canel) {
                    mMyDialog.cancel();
                    closePopupWindow();
                    Toast.makeText(getApplicationContext(), "不同意会影响部分功能使用", Toast.LENGTH_SHORT).show();
                } else if (id == R.id.textview_ok) {
                    mMyDialog.cancel();
                    closePopupWindow();
                    cunchu_shuju();

                    //存储已经同意,再次一次加载不再显示
                }
            }
        });
        mMyDialog.setCancelable(false);
        mMyDialog.show();
    }


    /**
     * Makes the activity's own window 60% opaque and dims behind it while the dialog is up;
     * closePopupWindow sets alpha back to 1.0.
     */
    protected void initPopuptWindow() {
        // 获取窗口对象及参数对象以修改对话框的布局设置, 可以直接调用getWindow(),表示获得这个Activity的Window
        // 对象,这样这可以以同样的方式改变这个Activity的属性.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 0.6f; // 透明度
        dialogWindow.setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//背景变暗
    }

    /**
     * banner 广告位
     **/
    private UnifiedBannerView getBanner() {
        String posId = "YOUR_BANNER_POS_ID";
        // The banner is reused while its position id is unchanged; otherwise the old view is
        // removed and destroyed before a new one is made. On the first call bv is null, so the
        // check stops before reading this.posId, which is still null then.
        if (this.bv != null && this.posId.equals(posId)) {
            return this.bv;
        }
        if (this.bv != null) {
            bannerContainer2.removeView(this.bv);
            this.bv.destroy();
        }
        this.posId = posId;
        this.bv = new UnifiedBannerView(this, "YOUR_APP_ID", posId, this);
        bannerContainer2.addView(this.bv, this.getUnifiedBannerLayoutParams());
        return this.bv;
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The banner spans the screen width at a 6.4:1 ratio, e.g. a 1080 px wide screen gives a
        // height of round(168.75) = 169 px.
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));
    }


    private void closePopupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }

    private void init() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        mbutton2 = (Button) findViewById(R.id.center_bar);
        mbutton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNetworkMethod(XETabActivity.this);
            }
        });
        Intent intent = getIntent();
        if (topvalue == 2) {

            // The limit covers every page, so no tab fragment is destroyed while switching tabs;
            // the two-tab branch uses 2 for the same reason.
            viewPager.setOffscreenPageLimit(3);

            for (int i = 0; i < topics1.length; i++) {
                tabLayout.addTab(tabLayout.newTab());
                if (i == 0) {
                    fragments.add(new XESubFragment());

                } else if (i == 1) {
                    fragments.add(new XETuijianFragment());
                } else {
                    fragments.add(new XEWebMyTabFragment());
                }
            }
            viewPager.setAdapter(new XEFmPagerAdapter(fragments, getSupportFragmentManager()));
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < topics1.length; i++) {
                // Titles are set after setupWithViewPager because that call rebuilds the tabs from
                // the adapter, replacing those added in the loop above.
                tabLayout.getTabAt(i).setText(topics1[i]);
            }
            viewPager.setCurrentItem(0);
        } else {

            viewPager.setOffscreenPageLimit(2);

            for (int i = 0; i < topics.length; i++) {
                tabLayout.addTab(tabLayout.newTab());
                if (i == 0) {
                    fragments.add(new XESubFragment());
                } else if (i == 1) {
                    fragments.add(new XEWebMyTabFragment());
                } else {
                    fragments.add(new XETuijianFragment());
                }
            }
            viewPager.setAdapter(new XEFmPagerAdapter(fragments, getSupportFragmentManager()));
            tabLayout.setupWithViewPager(viewPager);
            for (int i = 0; i < topics.length; i++) {
                tabLayout.getTabAt(i).setText(topics[i]);
            }
            viewPager.setCurrentItem(0);//第一个选中
        }

    }

    /**
     * Shows a non-cancelable prompt when the center button is tapped. "设置" opens wireless settings
     * by action name on API 11 and later, or by explicit component before that. Either button then
     * finishes this activity.
     */
    public void setNetworkMethod(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setTitle(R.string.title).setMessage(R.string.action_settings)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //提示框中点击设置按钮,进去网络设置界面
                        Intent intent = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            intent = new Intent("android.settings.WIRELESS_SETTINGS");
                        } else {
                            intent = new Intent();
                            ComponentName component = new ComponentName(
                                    "com.android.settings",
                                    "com.android.settings.WirelessSettings");
                            intent.setComponent(component);
                            intent.setAction("android.intent.action.VIEW");
                        }
                        context.startActivity(intent);
                        finish();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (fragments != null && fragments.size() >= 1) {
            // Both tab sets put XESubFragment at index 0, so the cast holds. If that fragment
            // consumes the key, the event stops here; otherwise default handling runs.
            handled = ((XESubFragment) fragments.get(0)).onKeyDown(keyCode, event);
        }
        if (!handled) {
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        mWakeLock1.acquire();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWakeLock1.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the banner view and unregisters the receiver registered in onCreate.
        if (bv != null)
            bv.destroy();
        unregisterReceiver(networkChange);
    }

    @Override
    public void onNoAD(AdError adError) {
        // GONE hides the banner area without leaving empty space when no ad comes or one is
        // closed; receiving or showing an ad makes it visible.
        bannerContainer2.setVisibility(View.GONE);
    }

    @Override
    public void onADReceive() {
        bannerContainer2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADExposure() {
        bannerContainer2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADClosed() {
        bannerContainer2.setVisibility(View.GONE);
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }
}
