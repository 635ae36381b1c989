/*
 * Implements XEBaseAnimation by returning an empty animator array for any view passed in.
 */
package kaixin1.jiri1.fragment;

import android.animation.Animator;
import android.view.View;

public class XESlideInRightAnimation implements XEBaseAnimation {

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[0];
    }
}
