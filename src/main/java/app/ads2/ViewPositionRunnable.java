/*
 * A Runnable that asks the web view client to retry its viewability check for a view, passing a
 * position one lower than the one it was built with.
 */
package app.ads2;

import android.view.View;

public final class ViewPositionRunnable
implements Runnable {
    public final AdWebViewClient presenter;
    public final int position;
    public final View view;
    public final SafeBrowsingReporter viewHolder;

    public ViewPositionRunnable(AdWebViewClient adWebViewClient, View view, SafeBrowsingReporter viewHolder, int position) {
        this.presenter = adWebViewClient;
        this.view = view;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public final void run() {
        // The value is decremented on every run, so a runnable built with 3 passes 2 to the retry.
        this.presenter.retryViewability(this.view, this.viewHolder, this.position - 1);
    }
}
