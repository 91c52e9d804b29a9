package app.ads2;

/** Interface for an algorithm that can transform an array of bytes from a given offset. */
public interface OffsetByteTransform {
  /**
   * transform {@code data} starting at the specified {@code offset}. Returns an array of bytes with
   * the transformation.
   */
  byte[] transform(byte[] data,int offset,int size);
}
