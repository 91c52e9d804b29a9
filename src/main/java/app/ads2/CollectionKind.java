/*
 * Names the ways a protobuf field holds values: single, list, packed list or map.
 */
package app.ads2;

public enum CollectionKind {
  SCALAR(/* repeated= */ false),
  VECTOR(/* repeated= */ true),
  PACKED_VECTOR(/* repeated= */ true),
  MAP(/* repeated= */ false);

  CollectionKind(boolean repeated) {}
}
