/*
 * Immutable holder pairing a primary and a secondary ByteBuffer with their own offsets and one
 * shared length.
 */
package app.ads2;

import java.nio.ByteBuffer;

public final class BufferWindow {
  public final ByteBuffer primaryBuffer;
  public final long primaryOffset;
  public final long length;
  public final long secondaryOffset;
  public final ByteBuffer secondaryBuffer;

  /**
   * Only copies arguments into the final fields; no bounds or null checks are made.
   */
  public BufferWindow(ByteBuffer primary, long primaryOff, long len, long secondaryOff,
      ByteBuffer secondary, TaskQueue queue) {
    this.primaryBuffer = primary;
    this.primaryOffset = primaryOff;
    this.length = len;
    this.secondaryOffset = secondaryOff;
    this.secondaryBuffer = secondary;
  }
}
