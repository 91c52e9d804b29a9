/*
 * Shared state for WeakSuppressor: suppressed throwables keyed weakly by their parent, plus the
 * queue that reports collected keys.
 */
package app.io;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class SuppressionStore {

    public final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> suppressions = new ConcurrentHashMap<>(16, 0.75f, 10);

    /**
     * A key registered with this queue is enqueued once its throwable is collected, which lets
     * WeakSuppressor purge that key.
     */
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();
}
