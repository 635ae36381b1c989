/*
 * TextView whose constructors turn on the paint's fake-bold flag, so the text is drawn emboldened
 * without a bold typeface.
 */
package kaixin1.jiri1.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn in fake bold.
 */
public class XEFakeBoldTextView extends TextView {

    public XEFakeBoldTextView(Context context) {
        this(context, null);
    }

    public XEFakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
