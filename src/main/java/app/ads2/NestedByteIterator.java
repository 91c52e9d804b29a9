/*
 * Flattens a rope byte string into one byte stream. An outer PieceIterator walks the pieces, and
 * the current field holds the iterator of the piece being read. The constructor primes current,
 * and nextByte moves to the next piece right after the last byte of the current one is read.
 */
package app.ads2;

import java.util.NoSuchElementException;

public final class NestedByteIterator extends ByteIterator {
    public final RopeByteString source;
    public ByteIterator2 current;
    public final PieceIterator outerIterator;

    public NestedByteIterator(RopeByteString rope) {
        this.source = rope;
        this.outerIterator = new PieceIterator(this.source, null);
        // Primed here, so hasNext is correct before the first nextByte call.
        this.current = advance();
    }

    @Override
    public final boolean hasNext() {
        return this.current != null;
    }

    public final ByteIterator2 advance() {
        if (this.outerIterator.hasNext()) {
            return (ByteIterator2) this.outerIterator.next().iterator();
        }
        return null;
    }

    @Override
    public final byte nextByte() {
        ByteIterator2 iterator = this.current;
        if (iterator != null) {
            byte nextByte = iterator.nextByte();
            // The switch happens eagerly, so hasNext only needs to check for null once the pieces
            // run out.
            if (!this.current.hasNext()) {
                this.current = advance();
            }
            return nextByte;
        }
        throw new NoSuchElementException();
    }
}
