/*
 * Touch listener that sorts a gesture into a tap, a horizontal swipe or a vertical swipe and
 * reports swipes to subclasses through onSwipe and onSwipeMove. A move past 100 pixels on one axis
 * locks the direction until release, and later moves are measured from the point where it locked.
 * On release, a tap toggles the player's controls, while a swipe seeks to the listener's
 * seekPosition, resumes playback if it was playing and hides the control views. Release casts this
 * to ZoomableVideoPlayer.PlayerSwipeListener, so it works only for that subclass.
 */
package app.player.ui;

import android.view.MotionEvent;
import android.view.View;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomableVideoPlayer;

public abstract class SwipeTouchListener implements View.OnTouchListener {
    public float startX;
    public float startY;
    public float lastX;
    public float lastY;
    public int swipeState = 0; // 0 = none, 1 = horizontal, 2 = vertical

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for every action keeps this view receiving the whole gesture, including
        // its moves and release.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                // Resetting here keeps the previous gesture's lock from carrying into the new one.
                swipeState = 0;
                return true;

            case MotionEvent.ACTION_MOVE:
                float movementX, movementY;
                // Before the lock, distance is measured from the touch-down point; after it, from
                // the point where the direction was locked.
                if (swipeState == 0) {
                    movementX = event.getX() - startX;
                    movementY = event.getY() - startY;
                } else {
                    movementX = event.getX() - lastX;
                    movementY = event.getY() - lastY;
                }

                // Determine initial swipe direction
                if (swipeState == 0 && Math.abs(movementX) > 100) {
                    swipeState = 1; // Horizontal
                    lastX = event.getX();
                    lastY = event.getY();

                    if (movementX > 0) {
                        onSwipe(SwipeDirection.RIGHT);
                        System.out.println("OnSwipeTouchListener  ======= >>>>>>>  222222");
                    } else {
                        onSwipe(SwipeDirection.LEFT);
                        System.out.println("OnSwipeTouchListener  ======= >>>>>>>  11111");
                    }
                } else if (swipeState == 0 && Math.abs(movementY) > 100) {
                    swipeState = 2; // Vertical
                    lastX = event.getX();
                    lastY = event.getY();

                    if (movementY > 0) {
                        onSwipe(SwipeDirection.DOWN);
                    } else {
                        onSwipe(SwipeDirection.UP);
                    }
                }

                // Handle ongoing swipes
                if (swipeState == 1) {
                    SwipeDirection dir = (movementX > 0) ? SwipeDirection.RIGHT : SwipeDirection.LEFT;
                    onSwipeMove(dir, Math.abs(movementX));
                } else if (swipeState == 2) {
                    SwipeDirection dir = (movementY > 0) ? SwipeDirection.DOWN : SwipeDirection.UP;
                    onSwipeMove(dir, Math.abs(movementY));
                }

                return true;

            case MotionEvent.ACTION_UP:
                if (swipeState == 0) {
                    // A tap shows or hides the controls unless the player is locked
                    ZoomableVideoPlayer player = ((ZoomableVideoPlayer.PlayerSwipeListener) this).player;
                    if (!player.isLocked) {
                        if (player.isControllerShowing()) {
                            player.hideController();
                        } else {
                            // A negative hideTimeout skips auto-hide scheduling; otherwise any
                            // pending hide is removed first, so the timeout restarts from now.
                            if (player.hideTimeout >= 0) {
                                player.handler.removeCallbacks(player.hideRunnable);
                                player.handler.postDelayed(player.hideRunnable, player.hideTimeout);
                            }
                            player.showController();
                        }
                    }
                    return true;
                } else {
                    ZoomableVideoPlayer.PlayerSwipeListener listener = (ZoomableVideoPlayer.PlayerSwipeListener) this;
                    final float seek = listener.seekPosition;
                    // A negative seekPosition means no seek is made, and a value such as 12345.6
                    // is cut to 12345.
                    if (seek >= 0) {
                        listener.player.seekTo((int) seek);

                        if (listener.player.wasPlaying) {
                            ZoomableVideoPlayer.mediaPlayer.start();
                        }
                    }

                    // The controls are hidden after any swipe, whether or not a seek was made.
                    listener.player.topBar.setVisibility(View.GONE);
                    listener.player.bottomBar.setVisibility(View.GONE);
                    listener.player.centerControls.setVisibility(View.GONE);

                    listener.player.controlsLayout.setVisibility(View.INVISIBLE);
                    listener.player.titleBar.setVisibility(View.INVISIBLE);
                    listener.player.bottomControls.setVisibility(View.INVISIBLE);
                    listener.player.lockOverlay.setVisibility(View.INVISIBLE);

                    // Clearing the lock here lets the next gesture start unclassified.
                    swipeState = 0;
                }
                return true;

            // Other actions, such as cancel, are consumed without changing swipeState, which the
            // next down event resets.
            default:
                return true;
        }
    }

    public enum SwipeDirection {
        LEFT, RIGHT, UP, DOWN;
    }

    public abstract void onSwipeMove(SwipeDirection direction, float distance);

    public abstract void onSwipe(SwipeDirection direction);
}
