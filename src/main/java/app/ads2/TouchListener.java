/*
 * Touch listener for an ActiveViewTracker. Every touch enables its clickReporter and, when a
 * LinkHandler is set, calls handle(). It returns false, so the touch is not consumed and normal
 * view handling still runs.
 */
package app.ads2;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener implements View.OnTouchListener {
    public final ActiveViewTracker owner;

    public TouchListener(ActiveViewTracker activeViewTracker) {
        this.owner = activeViewTracker;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.owner.clickReporter.enabled = true;
        LinkHandler linkHandler = this.owner.linkHandler;
        if (linkHandler != null) {
            linkHandler.handle();
        }
        return false;
    }
}
