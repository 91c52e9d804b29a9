/*
 * Lets callers ask whether an object is initialized and whether it is mutable.
 */
package analytics.internal;

public interface Checkable {
    boolean isInitialized();
    boolean isMutable();
}
