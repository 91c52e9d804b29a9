/*
 * Generic supplier interface whose one get method returns a V.
 */
package analytics.internal;

public interface ValueSupplier<V> {
    V get();
}
