/*
 * Keeps an ad web view hosted by the window manager aligned with an anchor view: each scroll
 * change recomputes the window's y position from the anchor's visible bounds and pushes the
 * updated layout params.
 */
package app.ads2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public final class ScrollPositionUpdater implements ViewTreeObserver.OnScrollChangedListener {
    public final AdWebView adWebView;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final String position;
    public final int offset;
    public final View anchorView;

    public ScrollPositionUpdater(View view, AdWebView adWebView, String str, WindowManager.LayoutParams layoutParams, int i, WindowManager windowManager) {
        this.anchorView = view;
        this.adWebView = adWebView;
        this.position = str;
        this.layoutParams = layoutParams;
        this.offset = i;
        this.windowManager = windowManager;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        View anchor = this.anchorView;
        AdWebView adContainer = this.adWebView;
        String position = this.position;
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        int offset = this.offset;
        WindowManager windowManager = this.windowManager;
        Rect globalVisibleRect = new Rect();
        // The update is skipped when no part of the anchor is visible or the ad view has no window
        // token, that is, when it is not attached to a window.
        if (anchor.getGlobalVisibleRect(globalVisibleRect) && adContainer.getView().getWindowToken() != null) {
            // Position "1" or "2" aligns to the anchor's visible bottom, anything else to its
            // visible top, minus offset: a visible top of 300 with offset 50 gives y 250. The
            // shared layoutParams object is changed in place.
            layoutParams.y = ("1".equals(position) || "2".equals(position) ? globalVisibleRect.bottom : globalVisibleRect.top) - offset;
            windowManager.updateViewLayout(adContainer.getView(), layoutParams);
        }
    }
}
