/*
 * A cursor over a fixed byte array: setPosition and skipBytes check the new position against
 * capacity, while each read moves it on unchecked, and reading past the end throws
 * ArrayIndexOutOfBoundsException.
 */
package app.ads2;

/** Reads big-endian values from a byte array, moving its position on. */
public final class BitReader {
  public final byte[] data;
  public final int capacity;
  public int position;

  public BitReader(int capacity) {
    this(new byte[capacity]);
  }

  public BitReader(byte[] data) {
    this.data = data;
    this.capacity = data.length;
  }

  public void setPosition(int position) {
    if (position < 0 || position > capacity) {
      throw new IllegalArgumentException("position " + position + " outside [0, " + capacity + "]");
    }
    this.position = position;
  }

  public void skipBytes(int count) {
    setPosition(position + count);
  }

  public int readUnsignedByte() {
    return data[position++] & 0xFF;
  }

  public int readUnsignedShort() {
    return readUnsignedByte() << 8 | readUnsignedByte();
  }

  public int readInt() {
    // The result can be negative: bytes FF 00 00 00 give 0xFF000000, which is -16777216.
    return readUnsignedShort() << 16 | readUnsignedShort();
  }
}
