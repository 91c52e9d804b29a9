/*
 * Animator listener bound to one BottomAppBar: it increments bar.instanceof__3 when the animation
 * starts, and when it ends runs BottomAppBar.do__14 first and only then sets bar.interface__3 to
 * null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BarHideListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BarHideListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.instanceof__3++;
      }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.do__14(bar);
        bar.interface__3 = null;
      }

    }
