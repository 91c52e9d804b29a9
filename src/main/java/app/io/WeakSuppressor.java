/*
 * Records suppressed throwables against a parent throwable without keeping the parent alive, by
 * using weak identity keys in a SuppressionStore. Each call checks its arguments, purges entries
 * whose parents were collected, finds or atomically creates the parent's list, and then appends to
 * it.
 */
package app.io;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Vector;

public final class WeakSuppressor extends Suppressor {

    public final SuppressionStore store = new SuppressionStore();

    @Override
    public final void addSuppressed(Throwable exception, Throwable suppressed) {
        // This check runs before the null check, so two null arguments give
        // IllegalArgumentException.
        if (suppressed == exception) { throw new IllegalArgumentException("Self suppression is not allowed.", suppressed); }
        if (suppressed == null) { throw new NullPointerException("The suppressed exception cannot be null."); }
        // Drop entries whose exceptions have been garbage collected
        while (true) {
            Reference<? extends Throwable> reference = store.referenceQueue.poll();
            if (reference == null) { break; }
            // Removal works even after the referent is gone, because the key's hash is cached and
            // equals matches the same instance.
            store.suppressions.remove(reference);
        }
        // This probe key is built without a queue, so it is never enqueued; it matches the stored
        // key by referent identity.
        List<Throwable> suppressions = store.suppressions.get(new WeakThrowableKey(exception, null));
        if (suppressions == null) {
            // A Vector is used so that concurrent callers appending to the same list are
            // synchronized.
            List<Throwable> newList = new Vector<>(2);
            // If another thread stored a list first, putIfAbsent returns that list; newList is
            // then dropped and the existing list is used.
            suppressions = store.suppressions.putIfAbsent(new WeakThrowableKey(exception, store.referenceQueue), newList);
            if (suppressions == null) { suppressions = newList; }
        }
        suppressions.add(suppressed);
    }
}
