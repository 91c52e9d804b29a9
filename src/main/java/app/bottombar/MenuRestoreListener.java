/*
 * Animator listener that holds a bar, its ActionMenuView, an offset and a flag, and passes all
 * four to BottomAppBar.do__15 when an animation ends normally.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuRestoreListener extends AnimatorListenerAdapter {
    public final ActionMenuView menuView;
    public final int hideOffset;
    public final boolean animate;
    public final BottomAppBar bar;
    public boolean cancelled;

    public MenuRestoreListener(
            BottomAppBar bar, ActionMenuView menuView, int hideOffset, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.hideOffset = hideOffset;
        this.animate = animate;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android calls onAnimationEnd after onAnimationCancel as well, so this flag stops a
        // cancelled run from calling do__15; it is never reset, so a cancelled listener stays
        // inert.
        if (!cancelled) {
            BottomAppBar.do__15(bar, menuView, hideOffset, animate);
        }
    }
}
