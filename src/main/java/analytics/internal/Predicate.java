/*
 * A single no-argument boolean check, such as the one LazySupplier tests.
 */
package analytics.internal;

public interface Predicate {
    boolean test();
}
