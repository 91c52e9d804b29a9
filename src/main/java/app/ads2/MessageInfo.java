package app.ads2;

/**
 * The layout a generated message gives for itself (its BUILD_MESSAGE_INFO case, = protobuf's
 * RawMessageInfo): the default instance, the encoded field layout and the field names it names.
 * The layout strings of this tree are empty, so the flags read off them are 0.
 */
public final class MessageInfo {
  public final MessageLite defaultInstance;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public MessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;
    this.flags = info.isEmpty() ? 0 : info.charAt(0);
  }
}
