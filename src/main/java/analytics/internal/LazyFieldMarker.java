package analytics.internal;

/**
 * Marks LazyEntry's constructor as the one only its iterator calls.
 */
public final class LazyFieldMarker {
}
