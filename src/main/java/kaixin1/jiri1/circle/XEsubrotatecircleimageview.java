/*
 * Image view that creates one rotation animator on the first start and reuses it afterwards. Later
 * starts resume a paused animation or start one that is not running. Stops only pause, so the
 * angle is kept between a stop and the next start.
 */
package kaixin1.jiri1.circle;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * Cover image that spins while playback runs: startrotate() starts or resumes, stoprotate()
 * pauses.
 */
public class XEsubrotatecircleimageview extends ImageView {
    private ObjectAnimator animator;

    public XEsubrotatecircleimageview(Context context) {
        this(context, null);
    }

    public XEsubrotatecircleimageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startrotate() {
        if (animator == null) {
            // One full turn from 0 to 360 degrees every 10000 ms at constant speed, repeated
            // without end.
            animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            animator.setDuration(10000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        } else if (animator.isPaused()) {
            animator.resume();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stoprotate() {
        if (animator != null) {
            animator.pause();
        }
    }
}
