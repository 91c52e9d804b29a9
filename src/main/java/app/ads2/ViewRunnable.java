package app.ads2;

import android.view.View;

/** Retries handing the web view to the safe-browsing tracker (one try fewer each time). */
public final class ViewRunnable implements Runnable {
    public final AdWebViewClient2 client;
    public final View view;
    public final SafeBrowsingReporter tracker;
    public final int retries;

    public ViewRunnable(AdWebViewClient2 client, View view, SafeBrowsingReporter tracker, int retries) {
        this.client = client;
        this.view = view;
        this.tracker = tracker;
        this.retries = retries;
    }

    @Override
    public final void run() {
        client.retryViewability(view, tracker, retries - 1);
    }
}
