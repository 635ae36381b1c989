/*
 * Contract for supplying the animators to run on a given view.
 */
package kaixin1.jiri1.fragment;

import android.animation.Animator;
import android.view.View;

public interface XEBaseAnimation {
	Animator[] getAnimators(View view);
}
