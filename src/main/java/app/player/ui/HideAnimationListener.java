/*
 * Animator listener that sets the player's hideView to GONE when an animation ends, so the view
 * also stops taking layout space.
 */
package app.player.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomableVideoPlayer;

public class HideAnimationListener extends AnimatorListenerAdapter {

    public final ZoomableVideoPlayer player;

    public HideAnimationListener(ZoomableVideoPlayer player) {
        super();

        this.player = player;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        View hideView = player.hideView;
        // A null hideView does nothing, and any exception from setVisibility is printed instead of
        // reaching the animator.
        if (hideView != null) {
            try {
                hideView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
