package app.ads2;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * A listener on the view tree of a view held weakly; removeListener takes it off an observer.
 */
public abstract class ViewTreeObserverWrapper {
    public final WeakReference<View> viewRef;

    public ViewTreeObserverWrapper(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public abstract void removeListener(ViewTreeObserver observer);

    /** The live observer of the view; null once the view is gone or its observer is dead. */
    public final ViewTreeObserver getObserver() {
        View view = viewRef.get();
        if (view == null) {
            return null;
        }
        ViewTreeObserver observer = view.getViewTreeObserver();
        return observer != null && observer.isAlive() ? observer : null;
    }
}
