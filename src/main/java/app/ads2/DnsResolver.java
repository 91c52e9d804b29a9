package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

import ads.internal.GlobalLayoutAttacher;

/**
 * Hangs layout and scroll listeners on a view's tree observer, now or once the view is attached.
 */
public final class DnsResolver {

    /** Follows the global layout of the view's tree for as long as the view stays attached. */
    public final void attachTo(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        new GlobalLayoutAttacher(null, view, listener).attach();
    }

    /** Follows the scrolling of the view's tree. */
    public final void detachFrom(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer != null && observer.isAlive()) {
            observer.addOnScrollChangedListener(listener);
        }
    }

    public static void register(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        if (observer != null && observer.isAlive()) {
            observer.addOnGlobalLayoutListener(listener);
        }
    }
}
