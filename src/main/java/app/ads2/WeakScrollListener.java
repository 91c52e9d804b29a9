/*
 * A scroll listener that forwards events to a weakly held delegate, so registering it on a view's
 * tree observer does not keep the delegate alive. After the delegate has been collected, the next
 * scroll event unregisters this wrapper.
 */
package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakScrollListener extends ViewTreeObserverWrapper implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    public WeakScrollListener(View view, ViewTreeObserver.OnScrollChangedListener onScrollChangedListener) {
        super(view);
        this.listenerRef = new WeakReference<>(onScrollChangedListener);
    }

    @Override
    public final void removeListener(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.removeOnScrollChangedListener(this);
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener onScrollChangedListener = this.listenerRef.get();
        // While the delegate is alive, each scroll is forwarded and nothing else happens.
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged();
            return;
        }
        // Once the delegate is gone, this wrapper removes itself if the observer is still
        // available; otherwise it stays registered.
        ViewTreeObserver observer = getObserver();
        if (observer != null) {
            observer.removeOnScrollChangedListener(this);
        }
    }
}
