/*
 * Keeps copies of the most recent touch-up and touch-down events, replacing each only with a
 * strictly later event time. Both start as placeholder events at time zero.
 */
package app.ads2;

import android.view.MotionEvent;

public final class TouchEventTracker {

    public MotionEvent lastUpEvent = MotionEvent.obtain(0, 0, 1, 0.0f, 0.0f, 0);
    public MotionEvent lastDownEvent = MotionEvent.obtain(0, 0, 0, 0.0f, 0.0f, 0);

    public final void onTouchEvent(MotionEvent event) {
        // Action 1 is ACTION_UP and 0 is ACTION_DOWN, and all other actions are ignored.
        if (event.getAction() == 1) {
            if (event.getEventTime() > this.lastUpEvent.getEventTime()) {
                // obtain stores a copy, because the caller may recycle the original event.
                this.lastUpEvent = MotionEvent.obtain(event);
            }
        } else if (event.getAction() == 0 && event.getEventTime() > this.lastDownEvent.getEventTime()) {
            this.lastDownEvent = MotionEvent.obtain(event);
        }
    }
}
