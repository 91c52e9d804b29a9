/*
 * Message type with one ByteString payload field, zziba, which starts empty. dynamicMethod answers
 * the generic message code by turning a method number into one of these: a new instance, a
 * builder, field metadata, the shared default instance, a lazily built parser, a flag byte or
 * null. A static block registers the default instance in ClientInfoHolder's default map when the
 * class loads.
 */
package app.ads2;

public final class SettingsMessage extends ClientInfoHolder<SettingsMessage, SettingsMessage.Builder>
    implements SessionHandle {
  public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
  /**
   * Built on first request under a lock on the class and published through this volatile field.
   */
  public static volatile Message2<SettingsMessage> PARSER;
  public ByteString zziba = ByteString.EMPTY;
  public int bitField0;

  public SettingsMessage() {}

  public static final class Builder extends ClientInfoHolder.ClientInfoEditor<SettingsMessage, SettingsMessage.Builder>
      implements SessionHandle {
    public Builder() {
      super(SettingsMessage.DEFAULT_INSTANCE);
    }

    public Builder(MethodMap2 methodMap) {
      super(SettingsMessage.DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    // The number i is looked up at position i - 1. For i = 4 the table gives 1, so a new
    // SettingsMessage is returned; an unassigned position gives 0 and reaches the throwing
    // default.
    switch (MethodMap2.indexes[i - 1]) {
      case 1:
        return new SettingsMessage();
      case 2:
        return new Builder(null);
      case 3:
        Object[] objArr = {"", "zziba"};
        return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        Message2<SettingsMessage> message2 = PARSER;
        // The unlocked read skips the lock once the parser exists. The re-read under the lock
        // keeps two threads from each building one.
        if (message2 == null) {
          synchronized (SettingsMessage.class) {
            message2 = PARSER;
            if (message2 == null) {
              message2 = new ClientInfoHolder.DefaultParser<>(DEFAULT_INSTANCE);
              PARSER = message2;
            }
          }
        }
        return message2;
      case 6:
        return (byte) 1;
      case 7:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }

  /**
   * A null message throws a NullPointerException through throw null, and getClass on a null
   * byteString throws one too, so both arguments must be non-null.
   */
  public static void setPayload(SettingsMessage settingsMessage, ByteString byteString) {
    if (settingsMessage == null) {
      throw null;
    }
    byteString.getClass();
    settingsMessage.zziba = byteString;
  }

  static {
    ClientInfoHolder.defaultInstanceMap.put(SettingsMessage.class, DEFAULT_INSTANCE);
  }
}
