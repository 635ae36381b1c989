/*
 * Sends info-level messages to Log.i only while the constant flag is true.
 */
package kaixin1.jiri1.utils;

import android.util.Log;

public class XELogUtil {
    private static final boolean ISOPEN = true;

    public static void i(String tag,String str) {
        if(ISOPEN) {
            Log.i(tag, str);
        }
    }

}
