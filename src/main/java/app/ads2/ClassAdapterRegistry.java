/*
 * Declares a check for, and a lookup of, an AdSettings for a class.
 */
package app.ads2;

public interface ClassAdapterRegistry {
    boolean hasAdapter(Class<?> clz);
    AdSettings lookupAdapter(Class<?> clz);
}
