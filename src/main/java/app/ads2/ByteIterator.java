/*
 * Adapts a byte iterator to Iterator: next boxes nextByte, and remove always throws.
 */
package app.ads2;

public abstract class ByteIterator implements ByteIterator2 {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Byte next() {
        return nextByte();
    }
}
