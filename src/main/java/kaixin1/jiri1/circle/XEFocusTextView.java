/*
 * Single-line text view set to scroll overflowing text as a marquee.
 */
package kaixin1.jiri1.circle;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Single-line TextView that always counts as focused, so its marquee keeps running.
 */
public class XEFocusTextView extends TextView {

    public XEFocusTextView(Context context) {
        this(context, null);
    }

    public XEFocusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A marquee only runs on a single line of text.
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat without limit.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
