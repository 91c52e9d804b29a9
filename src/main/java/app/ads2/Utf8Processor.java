package app.ads2;

/** Checks, decodes and encodes UTF-8 over byte arrays (SafeProcessor). */
public abstract class Utf8Processor {

  /**
   * The validation state after the bytes from index to limit, continued from state: 0 when every
   * character is complete, -1 when malformed, else the pending bytes of an unfinished character.
   */
  public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);

  /** The string of length UTF-8 bytes from offset; malformed bytes throw. */
  public abstract String decode(byte[] bytes, int offset, int length) throws SignalException;

  /** Writes the text as UTF-8 into bytes from offset (at most length bytes); returns the end position. */
  public abstract int encode(CharSequence text, byte[] bytes, int offset, int length);
}
