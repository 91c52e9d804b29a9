package analytics.internal;

/**
 * How a message field holds its values: one, a list, a packed list or a map.
 */
public enum CollectionType {
    SCALAR, VECTOR, PACKED_VECTOR, MAP
}
