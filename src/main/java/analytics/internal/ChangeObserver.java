/*
 * Invalidates the given loader each time the observed content reports a change.
 */
package analytics.internal;

import android.database.ContentObserver;

public final class ChangeObserver extends ContentObserver {
    public final ConfigurationContentLoader callback;

    public ChangeObserver(ConfigurationContentLoader callback) {
        // A null handler means onChange runs on the thread that delivers the notification instead
        // of being posted to a handler.
        super(null);
        this.callback = callback;
    }

    @Override
    public final void onChange(boolean selfChange) {
        callback.invalidate();
    }
}
