/*
 * Reads dimensions from a header in the result's BitReader. The constructor skips 12 bytes and
 * reads two ints, so it moves the reader's position forward.
 */
package app.ads2;

public final class HeaderReader implements DimensionsSource {
  public final BitReader reader;
  public final int initialCount;
  public final int count;

  public HeaderReader(ResultHolder resultHolder) {
    this.reader = resultHolder.payload;
    BitReader bitReader = this.reader;
    bitReader.skipBytes(12);
    this.initialCount = bitReader.readInt();
    this.count = bitReader.readInt();
  }

  @Override
  public final boolean isVisible() {
    return this.initialCount != 0;
  }

  @Override
  public final int getWidth() {
    int i = this.initialCount;
    // If initialCount is 0, each call reads another int from the shared reader and moves it on;
    // for example, initialCount 5 always gives width 5.
    return i == 0 ? this.reader.readInt() : i;
  }

  @Override
  public final int getHeight() {
    return this.count;
  }
}
