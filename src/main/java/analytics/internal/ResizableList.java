package analytics.internal;

/**
 * A repeated-field list of primitives that grows in place.
 */
public interface ResizableList {
}
