package app.ads2;

/**
 * Kinds of field values; only VECTOR and PACKED_VECTOR are marked repeated.
 */
public enum ValueKind {
  SCALAR(/* repeated= */ false),
  VECTOR(/* repeated= */ true),
  PACKED_VECTOR(/* repeated= */ true),
  MAP(/* repeated= */ false);

  ValueKind(boolean repeated) {}
}
