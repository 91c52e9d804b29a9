/*
 * Supplier that calls its delegate once, on the first get, and then returns the cached result on
 * every later call, even when that result is null. toString shows the delegate before the first
 * call and the cached value after it.
 */
package analytics.internal;

import app.util.MiscUtils;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MemoizingSupplier<T> implements Supplier<T> {
    public volatile boolean initialized;
    @NullableDecl
    public T value;
    public volatile Supplier<T> delegate;

    public MemoizingSupplier(Supplier<T> supplier) {
        if (supplier == null) {
            // A null delegate is rejected with a NullPointerException.
            throw null;
        }
        this.delegate = supplier;
    }

    @Override
    public final T get() {
        // Double-checked: value is written before the volatile flag, so a thread that sees
        // initialized as true also sees the value.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T t = this.delegate.get();
                    this.value = t;
                    this.initialized = true;
                    // Dropping the delegate releases whatever it holds. toString treats a null
                    // delegate as the sign that the value is cached.
                    this.delegate = null;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Before the first get this is the delegate. After it, the cached value is shown instead.
        Object obj = this.delegate;
        if (obj == null) {
            String valueOf = String.valueOf(this.value);
            obj = MiscUtils.buildStrStrStr(valueOf.length() + 25, "<supplier that returned ", valueOf, ">");
        }
        String valueOf2 = String.valueOf(obj);
        return MiscUtils.buildStrStrStr(valueOf2.length() + 19, "Suppliers.memoize(", valueOf2, ")");
    }
}
