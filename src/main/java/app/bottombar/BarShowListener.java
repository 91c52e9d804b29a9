/*
 * Animator listener that increments bar.instanceof__3 at animation start and runs
 * BottomAppBar.do__14 at the end; unlike BarHideListener, it does not clear bar.interface__3.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BarShowListener extends AnimatorListenerAdapter{
    public final BottomAppBar bar;
    public BarShowListener(BottomAppBar bar) {
        this.bar = bar;
    }
    @Override
    public void onAnimationStart(Animator animation) {
        bar.instanceof__3++;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.do__14(bar);
    }
}
