/*
 * Holds two tables indexed by fixed slot numbers and filled with switch case numbers. The
 * value-kind table gets 1, 2 and 3 in slots 7, 9 and 6; the collection-kind table gets 1, 2 and 3
 * in slots 3, 1 and 0; all other slots stay 0. Each entry has its own try, so a NoSuchFieldError
 * skips only that entry.
 */
package app.ads2;

/** Switch case indices for {@link ValueKind} and {@link CollectionKind} constants. */
public final class FieldKindSwitchMap {
  public static final int[] valueKindIndices = new int[ValueKind.values().length];
  public static final int[] collectionKindIndices;

  static {
    try {
      ValueKind kind = ValueKind.BYTE_STRING;
      valueKindIndices[7] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ValueKind kind = ValueKind.MESSAGE;
      valueKindIndices[9] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ValueKind kind = ValueKind.STRING;
      valueKindIndices[6] = 3;
    } catch (NoSuchFieldError e) {}
    collectionKindIndices = new int[CollectionKind.values().length];
    try {
      CollectionKind kind = CollectionKind.MAP;
      collectionKindIndices[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      CollectionKind kind = CollectionKind.VECTOR;
      collectionKindIndices[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      CollectionKind kind = CollectionKind.SCALAR;
      collectionKindIndices[0] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
