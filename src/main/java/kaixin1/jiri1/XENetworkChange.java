/*
 * Broadcast receiver that checks network availability on every broadcast it receives. It shows a
 * short toast only when no network is available and does nothing otherwise.
 */
package kaixin1.jiri1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import kaixin1.jiri1.utils.XENetworkUtils;

/**
 * Connectivity receiver: tells the user when the network is gone.
 */
public class XENetworkChange extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!XENetworkUtils.isNetworkAvailable(context)) {
            Toast.makeText(context, "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
        }
    }
}
