package app.ads2;

import android.graphics.Rect;

import java.util.List;

/**
 * One look at an ad view's visibility (rectangles in dp): when it was taken, whether the screen
 * is on and the view attached and shown, and where the view and its visible parts are.
 */
public final class VisibilityEvent {
    public final long timestamp;
    public final boolean screenOn;
    public final boolean attached;
    public final int windowVisibility;
    public final Rect screenRect;
    /** The view's frame on the screen. */
    public final Rect visibleRect;
    public final Rect globalRect;
    public final boolean globalVisible;
    public final Rect localRect;
    public final boolean localVisible;
    public final Rect hitRect;
    public final float density;
    /** Whether the ad counts as visible. */
    public final boolean visible;
    public final List<Rect> parentScrollRects;

    public VisibilityEvent(long timestamp, boolean screenOn, boolean attached, int windowVisibility, Rect screenRect,
            Rect visibleRect, Rect globalRect, boolean globalVisible, Rect localRect, boolean localVisible, Rect hitRect,
            float density, boolean visible, List<Rect> parentScrollRects) {
        this.timestamp = timestamp;
        this.screenOn = screenOn;
        this.attached = attached;
        this.windowVisibility = windowVisibility;
        this.screenRect = screenRect;
        this.visibleRect = visibleRect;
        this.globalRect = globalRect;
        this.globalVisible = globalVisible;
        this.localRect = localRect;
        this.localVisible = localVisible;
        this.hitRect = hitRect;
        this.density = density;
        this.visible = visible;
        this.parentScrollRects = parentScrollRects;
    }
}
