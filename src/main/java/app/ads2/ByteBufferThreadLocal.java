/*
 * Gives each thread its own 32-byte heap ByteBuffer, created on first get().
 */
package app.ads2;

import java.nio.ByteBuffer;

public final class ByteBufferThreadLocal extends ThreadLocal<ByteBuffer> {
  private static final int HEADER_LENGTH = 32;

  @Override
  public ByteBuffer initialValue() {
    return ByteBuffer.allocate(HEADER_LENGTH);
  }
}
