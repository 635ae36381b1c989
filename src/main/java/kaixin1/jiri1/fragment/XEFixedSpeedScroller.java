/*
 * Scroller that ignores any requested duration. Both startScroll forms use mDuration, 1500 ms
 * unless setmDuration changes it, so every scroll takes that long whatever distance it covers.
 */
package kaixin1.jiri1.fragment;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller whose scrolls always last mDuration ms, used for the slider's page changes.
 */
public class XEFixedSpeedScroller extends Scroller {
    private int mDuration = 1500;

    public XEFixedSpeedScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The caller's duration argument is dropped in favour of mDuration.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    /**
     * Affects only scrolls started after the call.
     */
    public void setmDuration(int time) {
        mDuration = time;
    }
}
