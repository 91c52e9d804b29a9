/*
 * Runnable that fills the caller's AtomicReference with an integer config value read for a loaded
 * config entry's key. It then notifies the reference so a thread waiting on it resumes, even if
 * the read throws.
 */
package app.analytics2;

import java.util.concurrent.atomic.AtomicReference;

public final class SynchronizedSetTask implements Runnable
{
    public final AtomicReference resultRef;
    public final ConfigSource owner;

    public SynchronizedSetTask(ConfigSource owner, AtomicReference resultRef) {
        this.owner = owner;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {
        // Holding the reference's monitor is required for notify() below, which otherwise throws
        // IllegalMonitorStateException.
        synchronized (this.resultRef) {
            try {
                AtomicReference resultRef = this.resultRef;
                MeasurementConfig collector = owner.host.eventCollector;
                ConfigEntry entry = owner.getConfigEntry();
                entry.load();
                Integer value = collector.getIntConfig(entry.key, Intervals.INT_VALUE_FLAG);
                resultRef.set(value);
            }
            finally {
                // Wake the thread waiting for the result
                this.resultRef.notify();
            }
        }
    }
}
