/*
 * Relative layout that shows every touch to a TouchCallback, built from two strings, before its
 * children handle the touch.
 */
package ad.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ads.internal.TouchCallback;

/**
 * Passes touch events to the touch handler unless disabled; never intercepts them.
 */
public final class InterceptLayout extends RelativeLayout {
    /**
     * While true, touches skip the handler, but children still receive them.
     */
    public boolean intercepting;

    public TouchCallback touchHandler;

    public InterceptLayout(Context context, String str, String str2) {
        super(context);
        this.touchHandler = new TouchCallback(context);
        this.touchHandler.first = str;
        this.touchHandler.second = str2;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.intercepting) {
            this.touchHandler.handle(motionEvent);
        }
        // Returning false leaves the gesture with child views, so the handler only observes it.
        return false;
    }
}
