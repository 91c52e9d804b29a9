package app.ads2;

/**
 * A lazily parsed message field that knows its message's default instance (protobuf's LazyField):
 * the value of a MessageSet extension entry, which LazyEntry hands out as the message itself.
 */
public class LazyHolder2 extends LazyHolder {
  /** The default instance of the field's message type. */
  public final MessageLite defaultInstance;

  public LazyHolder2(MessageLite defaultInstance) {
    this.defaultInstance = defaultInstance;
  }

  /** The field's message: the value set on it, else its message type's default instance. */
  public final MessageLite getMessage() {
    return initValue(defaultInstance);
  }
}
