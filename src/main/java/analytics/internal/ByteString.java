/*
 * Wraps a whole byte array as a byte sequence that always starts at offset zero. Substrings hand
 * this array to a `ByteSlice` with a shifted start. Equality checks size first, then the cached
 * hashes, then the bytes themselves.
 */
package analytics.internal;

public class ByteString extends ByteSequence {

  public final byte[] bytes;

  public ByteString(byte[] bytes) {
    if (bytes == null) {
      // A null array is refused at once; `throw null` raises a `NullPointerException`.
      throw null;
    }
    this.bytes = bytes;
  }

  public int offset() {
    return 0;
  }

  @Override
  public byte byteAt(int index) {
    return this.bytes[index];
  }

  @Override
  public byte internalByteAt(int index) {
    return this.bytes[index];
  }

  @Override
  public int size() {
    return this.bytes.length;
  }

  @Override
  public final ByteSequence substring(int beginIndex, int endIndex) {
    // `checkRange` validates both bounds against `size()` and yields the length used below.
    int length = checkRange(beginIndex, endIndex, size());
    // An empty range returns the shared `EMPTY` sequence; otherwise the slice gets this same
    // array, with `offset()` added to `beginIndex`.
    return length == 0 ? ByteSequence.EMPTY : new ByteSlice(this.bytes, offset() + beginIndex, length);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteSequence)) {
      return false;
    }
    if (size() != ((ByteSequence) other).size()) {
      return false;
    }
    // Two sequences that are both empty are equal without reading any bytes.
    if (size() == 0) {
      return true;
    }
    if (other instanceof ByteString) {
      ByteString otherString = (ByteString) other;
      int thisHash = hash;
      int otherHash = otherString.hash;
      // A hash of 0 counts as not yet computed, so bytes are compared unless both hashes are set
      // and differ.
      if ((thisHash == 0 || otherHash == 0) || thisHash == otherHash) {
        int numBytes = size();
        if (numBytes <= otherString.size()) {
          if (numBytes > otherString.size()) {
            throw new IllegalArgumentException("Ran off end of other: 0, " + numBytes +
                ", " + otherString.size());
          }

          byte[] thisBytes = this.bytes;
          byte[] otherBytes = otherString.bytes;

          int stopIndex = offset() + numBytes;
          // Walks both arrays in step from their own offsets and returns false at the first
          // differing byte.
          for (int thisIndex = offset(), otherIndex = otherString.offset();
              thisIndex < stopIndex;
              thisIndex++, otherIndex++) {
            if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
              return false;
            }
          }

          return true;

        } else {
          throw new IllegalArgumentException(
              "Length too large: " + numBytes + size());
        }
      } else {
        return false;
      }
    } else {
      // For any other kind of sequence, the answer comes from the other object's `equals`, called
      // with this as its argument.
      return other.equals(this);
    }
  }

}
