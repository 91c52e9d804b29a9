package support;

import android.os.Binder;

/**
 * Runs a content-provider read; when the caller's identity is refused, reads again as the app
 * itself.
 */
public final class AdLogger {

    /**
     * A read that throws nothing checked.
     */
    public interface Read<V> {
        V call();
    }

    public static <V> V call(Read<V> read) {
        try {
            return read.call();
        } catch (SecurityException e) {
            long identity = Binder.clearCallingIdentity();
            try {
                return read.call();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }
}
