package app.ads2;

import java.util.Map;

/**
 * How a message's map fields are held: SchemaRegistry keeps the lite one (MapMergeOperations, backed by
 * LockableLinkedMap) and, when present, a full one loaded by name.
 */
public interface MapSchema {
  /** Merges the entries of other into map and returns the map that holds them (a copy when map was locked). */
  Object merge(Object map, Object other);

  boolean isImmutable(Object map);

  /** Locks the map and returns it. */
  Object makeImmutable(Object map);

  /** A new mutable map for a field whose entry type is described by metadata. */
  Object empty(Object metadata);

  /** The map to write into. */
  Map<?, ?> asMap(Object map);

  /** The key and value types of an entry, from its metadata. */
  TypedPair<?, ?> typedEntries(Object metadata);

  /** The map to read from. */
  Map<?, ?> readOnly(Object map);

  /** The encoded size of the map held in field number fieldNumber. */
  int hash(int fieldNumber, Object map, Object metadata);
}
