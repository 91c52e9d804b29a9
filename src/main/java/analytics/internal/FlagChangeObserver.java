/*
 * Counts observed content changes by incrementing AnalyticsInitializer's shared changeCount,
 * whatever the selfChange argument is.
 */
package analytics.internal;

import android.database.ContentObserver;

public final class FlagChangeObserver extends ContentObserver {
    public FlagChangeObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean z) {
        AnalyticsInitializer.changeCount.incrementAndGet();
    }
}
