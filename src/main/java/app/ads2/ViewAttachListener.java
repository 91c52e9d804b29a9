/*
 * Each time the view is attached to a window, asks the overlay controller to retry viewability for
 * it, passing the owner and the value 10; detaching does nothing.
 */
package app.ads2;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final SafeBrowsingReporter owner;
    public final OverlayController target;

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    public ViewAttachListener(OverlayController adWebViewClient, SafeBrowsingReporter viewTarget) {
        this.target = adWebViewClient;
        this.owner = viewTarget;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.target.retryViewability(view, this.owner, 10);
    }
}
