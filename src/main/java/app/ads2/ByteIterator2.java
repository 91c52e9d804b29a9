package app.ads2;

import java.util.Iterator;

/**
 * Iterator over bytes that also offers nextByte, returning a primitive byte without boxing.
 */
public interface ByteIterator2 extends Iterator<Byte> {
  // Next byte as a primitive byte.
  byte nextByte();
}
