package kaixin1.jiri1;

import android.content.Context;

/**
 * Ad filter for the web pages: hosts to block and ad images to replace by the local murl asset.
 */
public class XADFilterTool {
    public static String murl = "adplaceholder.png";

    public static boolean hasAd(Context context, String url) {
        return contains(context.getResources().getStringArray(R.array.ad_hosts), url);
    }

    public static boolean hasAdtih2(Context context, String url) {
        return contains(context.getResources().getStringArray(R.array.ad_image_hosts), url);
    }

    private static boolean contains(String[] hosts, String url) {
        for (String host : hosts) {
            if (url.contains(host)) {
                return true;
            }
        }
        return false;
    }
}
