package ads.internal;

/**
 * Marker type with no state, passed to constructors.
 */
public final class EmptyToken {
}
