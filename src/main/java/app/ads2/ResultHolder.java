/*
 * BoxType subclass that passes an offset to its superclass and keeps a BitReader payload.
 */
package app.ads2;

public final class ResultHolder extends BoxType {
  public final BitReader payload;

  public ResultHolder(int offset, BitReader payload) {
    super(offset);
    this.payload = payload;
  }
}
