/*
 * Iterator over bytes that also offers an unboxed `nextByte` read.
 */
package analytics.internal;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {

    byte nextByte();

}
