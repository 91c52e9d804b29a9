/*
 * Reads a double setting on whichever thread runs it and hands the result back through a shared
 * AtomicReference. The stored string for the entry's key is parsed, then passed to the value
 * supplier, which yields the final Double. The reference's monitor is notified afterwards, so a
 * waiting caller can wake.
 */
package app.analytics2;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class DoubleConfigTask implements Runnable {
    public final ConfigSource owner;
    public final AtomicReference result;

    public DoubleConfigTask(final ConfigSource owner, final AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }

    public final void run() {
        synchronized (result) {
            try {
                final AtomicReference destination = this.result;
                final MeasurementConfig config = owner.context.eventCollector;
                final ConfigEntry entry = owner.getConfigEntry();
                // The entry is loaded before its key is read.
                entry.load();

                final String key = entry.key;
                final RefreshableValue valueSupplier = Intervals.doubleValue;

                double value;
                if (config == null) {
                    // Throwing null raises a NullPointerException, and the finally block still
                    // notifies.
                    throw null;
                } else {
                    // Stays null when no stored number could be read
                    Double storedValue = null;
                    if (key != null) {
                        final String stringValue = config.logger.lookup(key, valueSupplier.cacheKey);
                        if (!TextUtils.isEmpty(stringValue)) {
                            try {
                                storedValue = Double.parseDouble(stringValue);
                            } catch (final NumberFormatException ignore) {
                            }
                        }
                    }

                    // A null key, an empty string or an unparsable number leaves storedValue null
                    // for the supplier.
                    value = (Double) valueSupplier.getValue(storedValue);
                }

                destination.set(value);
            } finally {
                // Runs even on failure, so a waiter is woken with the reference left unset.
                result.notify();
            }
        }
    }
}
