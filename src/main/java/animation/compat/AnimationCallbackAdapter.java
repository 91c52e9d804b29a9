/*
 * Forwards animator start to onStart and end to onEnd on AnimationCallbacks. Cancel and repeat
 * keep AnimatorListenerAdapter's empty defaults.
 */
package animation.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationCallbackAdapter extends AnimatorListenerAdapter {
    public final AnimationCallbacks callbacks;

    public AnimationCallbackAdapter(AnimationCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.callbacks.onEnd();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.callbacks.onStart();
    }
}
