/*
 * A generic source of values, each obtained by calling get.
 */
package analytics.internal;

public interface Supplier<T> {
    T get();
}
