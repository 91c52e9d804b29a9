/*
 * Weak reference to a throwable that acts as a hash-map key compared by identity, not by equals.
 */
package app.io;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakThrowableKey extends WeakReference<Throwable> {

    public final int identityHash;

    public WeakThrowableKey(Throwable referent, ReferenceQueue<Throwable> q) {
        super(referent, q);
        // The referent is passed to super before this check runs, so a null still fails here, with
        // a NullPointerException.
        if (referent == null) { throw new NullPointerException("The referent cannot be null"); }
        // The hash is cached at construction, so it stays stable after the referent is collected
        // and get() returns null.
        this.identityHash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null || object.getClass() != WeakThrowableKey.class) { return false; }
        // The same-instance check lets a cleared key still find itself when it is removed from the
        // map.
        if (this == object) { return true; }
        WeakThrowableKey that = (WeakThrowableKey)object;
        if (identityHash != that.identityHash) { return false; }
        // Two cleared keys with equal hashes both return null here, so they compare equal.
        if (get() == that.get()) { return true; }
        return false;
    }

    @Override
    public final int hashCode() { return identityHash; }
}
