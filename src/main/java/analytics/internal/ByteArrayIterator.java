package analytics.internal;

import java.util.NoSuchElementException;

/**
 * An implementation of {@link ByteIterator} that operates over a {@link ByteSequence}.
 */
public final class ByteArrayIterator implements ByteIterator {

  public final ByteSequence source;
  public int position;
  public final int length;

  public ByteArrayIterator(ByteSequence source) {
    this.source = source;
    position = 0;
    length = source.length();
  }

  @Override
  public final boolean hasNext() {
    return position < length;
  }

  @Override
  public Byte next() {
    // Boxing calls Byte.valueOf(byte), which does not instantiate.
    return nextByte();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final byte nextByte() {
    if (position >= length) {
      throw new NoSuchElementException();
    }
    return source.byteAt(position++);
  }

}
