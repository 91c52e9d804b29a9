/*
 * Message type built on ClientInfoHolder with no fields of its own in its schema. dynamicMethod is
 * the single dispatch point that returns a new instance, a builder, schema info, the default
 * instance, the shared parser or the initialization byte. The static block creates
 * DEFAULT_INSTANCE and registers it in defaultInstanceMap; Builder's constructor starts from that
 * same instance.
 */
package app.ads2;

public final class ProtoMessage extends ClientInfoHolder<ProtoMessage, ProtoMessage.Builder>
  implements SessionHandle
{
  public static final ProtoMessage DEFAULT_INSTANCE;
  public static volatile Message2<ProtoMessage> parser;
  /**
   * bits is neither read nor written within this class.
   */
  public int bits;

  @Override
  public final Object dynamicMethod(int method, Object param1, Object param2)
  {

    // method is 1-based. A value below 1 or past the array throws ArrayIndexOutOfBoundsException,
    // and a mapped value not listed below throws UnsupportedOperationException.
    switch (EnumOrdinalMap.ordinalMap[(method - 1)])
    {
    default:
      throw new UnsupportedOperationException();
    case 1:
      return new ProtoMessage();
    case 2:
      return new ProtoMessage.Builder(null);
    case 3:
      Object[] objects = { "" };
      return new MessageInfo(DEFAULT_INSTANCE, "", objects);
    case 4:
      return DEFAULT_INSTANCE;
    case 5:
      // Lazily create the shared parser with double-checked locking.
      Message2<ProtoMessage> currentParser = parser;
      if (currentParser == null)
        synchronized (ProtoMessage.class)
        {
          currentParser = parser;
          if (currentParser == null)
          {
            currentParser = new ClientInfoHolder.DefaultParser<>(DEFAULT_INSTANCE);
            parser = currentParser;
          }
        }
      return currentParser;
    case 6:
      // Always reports 1, boxed as a byte.
      return (byte) 1;
    // Case 7 leaves the switch and returns null, the only path that does.
    case 7:
    }
    return null;
  }

  static
  {
    ProtoMessage defaultInstance = new ProtoMessage();

    DEFAULT_INSTANCE = defaultInstance;
    ClientInfoHolder.defaultInstanceMap.put(ProtoMessage.class, defaultInstance);
  }

  public static final class Builder extends ClientInfoHolder.ClientInfoEditor<ProtoMessage, ProtoMessage.Builder>
    implements SessionHandle
  {
    public Builder(EnumOrdinalMap marker)
    {
      super(ProtoMessage.DEFAULT_INSTANCE);
    }
  }
}
