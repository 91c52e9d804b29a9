/*
 * A generated lite message holding a repeated list of ConfigEntry values and a ConfigSettings
 * sub-message. The framework reaches it only through dynamicMethod, which makes instances,
 * builders and the parser and reports the field layout. The class registers its default instance
 * when it loads.
 */
package analytics.internal;

public final class ConfigProtoV2 extends GeneratedMessage<ConfigProtoV2, ConfigProtoV2.Builder> implements MessageLiteOrBuilder {
  public int bitField;
  /**
   * All fresh instances share the EMPTY list until it is replaced by a writable copy.
   */
  public ProtoList<ConfigEntry> values = (ProtoList<ConfigEntry>) (ProtoList) ProtoArrayList.EMPTY;
  /**
   * Null until set.
   */
  public ConfigSettings settings;
  public static final class Builder extends GeneratedMessage.GeneratedBuilder<
      ConfigProtoV2, Builder> implements MessageLiteOrBuilder {
    public Builder(MessageMethods methods) {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  public final Object dynamicMethod(int __,
      Object ___, Object ____) {
    // ORDINALS is indexed with the 1-based id minus one; any ordinal not handled below throws
    // UnsupportedOperationException.
    switch (MessageMethods.ORDINALS[__ - 1]) {
      case 3: {
        // The entries here follow field order, so ConfigEntry.class now sits in a different place
        // than in ConfigProto.
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] { "", "", ConfigEntry.class, "" });
      }
      case 1: {
        return new ConfigProtoV2();
      }
      case 2: {
        return new Builder(null);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // Reads the volatile field once and takes the class lock only while no parser exists.
        Parser<ConfigProtoV2> parser = PARSER;
        if (parser == null) {
          synchronized (ConfigProtoV2.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new GeneratedMessage.DefaultParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case 6: {
        return (byte) 1;
      }
      case 7: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Must be set before the static block below runs, which the declaration order ensures.
   */
  public static final ConfigProtoV2 DEFAULT_INSTANCE = new ConfigProtoV2();
  static {
    GeneratedMessage.defaultInstances.put(ConfigProtoV2.class, DEFAULT_INSTANCE);
  }

  public static volatile Parser<ConfigProtoV2> PARSER;
}
