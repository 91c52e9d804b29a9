package ui.swipe;

/**
 * Hooks for a swipe reset and for a row whose swipe has finished.
 */
public interface SwipeCallbacks {
    void onSwipeReset();

    void onSwipeFinished();
}
