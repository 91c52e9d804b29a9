/*
 * A task whose result arrives asynchronously as an ExecutableFuture; call() may throw.
 */
package app.ads2;

public interface AsyncCallable<V> {
    ExecutableFuture<V> call() throws Exception;
}
