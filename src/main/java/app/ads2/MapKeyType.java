package app.ads2;

/**
 * The default entry of a map field (protobuf's MapEntryLite), whose key and value types
 * MapMergeOperations.toMetadata and putValue read. No caller reads a member of it.
 */
public final class MapKeyType {
}
