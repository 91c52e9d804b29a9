/*
 * Keeps a list of suppressed throwables for each throwable, keyed by WeakThrowableKey. Each lookup
 * first drains the reference queue and removes the entries it reports. It then looks up with a
 * temporary key that is not registered with the queue; only keys that are inserted are registered.
 * Creation uses putIfAbsent so concurrent callers end up sharing one list.
 */
package app.ads2;

import app.io.WeakThrowableKey;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public final class ThrowableSuppressionCache {
    public final ConcurrentHashMap<WeakThrowableKey, List<Throwable>> referenceMap = new ConcurrentHashMap<WeakThrowableKey, List<Throwable>>(16, 0.75f, 10);
    public final ReferenceQueue<Throwable> referenceQueue = new ReferenceQueue<>();

    public final List<Throwable> getSuppressed(Throwable key, boolean createIfAbsent) {
        Reference<? extends Throwable> reference;
        while ((reference = this.referenceQueue.poll()) != null) {
            // Queued references are the registered keys themselves, so each removes its own map
            // entry.
            this.referenceMap.remove(reference);
        }
        WeakThrowableKey reference2 = new WeakThrowableKey(key, null);
        List<Throwable> suppressed = this.referenceMap.get(reference2);
        if (!createIfAbsent) {
            return suppressed;
        }
        if (suppressed == null) {
            // Vector's methods are synchronized, which matters because callers may share the
            // returned list.
            Vector<Throwable> newVector = new Vector<Throwable>(2);
            List<Throwable> putIfAbsent = this.referenceMap.putIfAbsent(new WeakThrowableKey(key, this.referenceQueue), newVector);
            // If another thread inserted first, its list is returned and the new one is discarded.
            return putIfAbsent == null ? newVector : putIfAbsent;
        }
        return suppressed;
    }
}
