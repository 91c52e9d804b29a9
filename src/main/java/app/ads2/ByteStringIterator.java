/*
 * Iterates the bytes of a ByteString in index order. The size is read once at construction;
 * nextByte throws NoSuchElementException once position reaches it.
 */
package app.ads2;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends ByteIterator {
    public final ByteString list;
    public int position = 0;
    public final int size;

    public ByteStringIterator(ByteString list) {
      super();
      this.list = list;
      this.size = list.size();
    }

    @Override
    public final boolean hasNext() {
      return (position < size);
    }

    @Override
    public final byte nextByte() {
      int current = position;
      if (current >= size) {
        throw new NoSuchElementException();
      }
      position = current + 1;
      return list.byteAt(current);
    }
}
