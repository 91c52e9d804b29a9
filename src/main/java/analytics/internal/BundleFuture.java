/*
 * Hands a Bundle from a callback thread to a waiting thread. One thread blocks in awaitBundle or
 * awaitString while another delivers the result through onBundle. The reference's monitor guards
 * both the value and the ready flag, so a result that arrives before the wait starts is still
 * seen.
 */
package analytics.internal;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFuture extends BundleReceiver {
    public final AtomicReference<Bundle> bundleRef = new AtomicReference<>();
    public boolean ready;

    /**
     * Returns null when the bundle is null or holds no value. A value of the wrong type is logged
     * and the ClassCastException is rethrown to the caller.
     */
    public static <T> T castValue(Bundle bundle, Class<T> cls) {
        if (bundle != null) {
            Object obj = bundle.get("");
            if (obj != null) {
                try {
                    return cls.cast(obj);
                } catch (ClassCastException e) {
                    String canonicalName = cls.getCanonicalName();
                    String receivedName = obj.getClass().getCanonicalName();
                    Log.w("", String.format("Unexpected object type. Expected, Received".concat(""), canonicalName, receivedName), e);
                    throw e;
                }
            }
            return null;
        }
        return null;
    }

    public final Bundle awaitBundle(long j) {
        synchronized (this.bundleRef) {
            // The ready check stops the thread from sleeping for the whole timeout when onBundle
            // has already run. A timeout of 0 waits with no limit, as Object.wait defines.
            if (!this.ready) {
                try {
                    this.bundleRef.wait(j);
                } catch (InterruptedException unused) {
                    // An interrupt ends the wait with a null result and does not restore the
                    // interrupt flag.
                    return null;
                }
            }
            return this.bundleRef.get();
        }
    }

    @Override // analytics.internal.BundleCallback
    public final void onBundle(Bundle bundle) {
        synchronized (this.bundleRef) {
            try {
                this.bundleRef.set(bundle);
                this.ready = true;
            } finally {
                // The notify sits in finally so the waiter is woken even if storing the value
                // throws.
                this.bundleRef.notify();
            }
        }
    }

    /**
     * Passes null through when the wait timed out or the result was null.
     */
    public final String awaitString(long j) {
        return castValue(awaitBundle(j), String.class);
    }
}
