/*
 * Static helper that prepares an AlertDialog builder without showing it. The caller calls show()
 * or create(), and may add more buttons before doing so.
 */
package kaixin1.jiri1.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class XEDialogHelp {

    /**
     * A message with one 确定 button that runs onClickListener.
     */
    public static AlertDialog.Builder getMessageDialog(Context context, String msg, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", onClickListener);
        return builder;
    }
}
