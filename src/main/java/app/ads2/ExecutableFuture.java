/*
 * Future that also lets callers attach a Runnable along with the Executor it should run on.
 */
package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutableFuture<V> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
