// Stands in for com.qq.e.ads.banner2.UnifiedBannerView of the GDT (Tencent) ad SDK, which is not available here.
// An empty banner: loadAD answers onNoAD on the main looper unless destroy() came first.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable noAd = new Runnable() {
        @Override
        public void run() {
            listener.onNoAD(new AdError(5004, "没有广告"));
        }
    };

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(noAd);
    }

    public void destroy() {
        handler.removeCallbacks(noAd);
    }
}
