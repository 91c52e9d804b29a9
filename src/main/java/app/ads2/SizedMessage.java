package app.ads2;

/** A message whose serialized size is computed once and kept; -1 until then. */
public abstract class SizedMessage implements SizeMemoMessage {
  public int memoizedSize = -1;
}
