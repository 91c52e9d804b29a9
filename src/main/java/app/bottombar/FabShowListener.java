/*
 * Animator listener whose start callback first passes the animation to bar.b. Then, if bar.case__4
 * returns a floating action button, it sets that button's X translation to
 * BottomAppBar.if__6(bar); with no button, only the first step runs.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabShowListener extends AnimatorListenerAdapter{
    public final BottomAppBar bar;
    public FabShowListener(BottomAppBar bar) {
        this.bar = bar;
    }
    @Override
    public void onAnimationStart(Animator animation) {
        bar.b.onAnimationStart(animation);
        FloatingActionButton fab = bar.case__4();
        if (fab != null) {
            fab.setTranslationX(BottomAppBar.if__6(bar));
        }
    }
}
