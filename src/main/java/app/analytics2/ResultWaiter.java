/*
 * Runnable that loads a config entry, looks up its boolean value with CacheRegistry.defaultValue
 * passed alongside, stores it in a shared AtomicReference and notifies a thread waiting on that
 * reference's monitor.
 */
package app.analytics2;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaiter implements Runnable {
    public final ConfigSource owner;
    public final AtomicReference result;

    public ResultWaiter(ConfigSource configSource, AtomicReference atomicReference) {
        this.owner = configSource;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        // Holding the reference's lock is required for notify; the finally block wakes the waiter
        // even if loading or lookup throws, so it is not left blocked.
        synchronized (result) {
            try {
                AtomicReference atomicReference = this.result;
                MeasurementConfig measurementConfig = owner.holder.config;
                ConfigEntry configEntry = owner.getEntry();
                configEntry.load();
                atomicReference.set(measurementConfig.getBooleanConfig(configEntry.value, CacheRegistry.defaultValue));
            } finally {
                // Wake the thread waiting on the result
                this.result.notify();
            }
        }
    }
}
