/*
 * Hides the soft keyboard by the window token of the given view, so that view must be attached to
 * a window for it to have a token.
 */
package kaixin1.jiri1.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class XEKeyBoardUtil {

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
