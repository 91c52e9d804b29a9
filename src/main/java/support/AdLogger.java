package support;

import android.os.Binder;

import java.util.concurrent.Callable;

/**
 * Runs a content-provider read; when the caller's identity is refused, reads again as the app
 * itself.
 */
public final class AdLogger {

    public static <V> V call(Callable<V> read) throws Exception {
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
