package app.ads2;

import java.nio.ByteBuffer;

/** A named way of skipping what is left of a buffer. */
public abstract class BufferSkipBase {
  public final String name;

  public BufferSkipBase(String name) {
    this.name = name;
  }

  public abstract void skipRemaining(ByteBuffer buffer);
}
