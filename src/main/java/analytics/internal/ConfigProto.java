/*
 * A generated lite message with a name string and a repeated list of ConfigEntry values. All
 * framework operations go through dynamicMethod: it builds new instances and builders, returns the
 * shared default instance, makes the parser lazily, and supplies field layout info. The default
 * instance is registered by class when the class loads.
 */
package analytics.internal;

public final class ConfigProto extends GeneratedMessage<ConfigProto, ConfigProto.Builder> implements MessageLiteOrBuilder {
  public int bitField;
  public String name = "";
  /**
   * Starts as the shared EMPTY list; ProtoList's mutableCopyWithCapacity gives a writable list.
   */
  public ProtoList<ConfigEntry> values = (ProtoList<ConfigEntry>) (ProtoList) ProtoArrayList.EMPTY;
  public static final class Builder extends GeneratedMessage.GeneratedBuilder<
      ConfigProto, Builder> implements MessageLiteOrBuilder {
    public Builder(MessageMethods methods) {
      super(DEFAULT_INSTANCE);
    }

  }
  @Override
  public final Object dynamicMethod(int __,
      Object ___, Object ____) {
    // The method id is 1-based, hence the -1 when indexing ORDINALS; an ordinal with no case ends
    // in UnsupportedOperationException.
    switch (MessageMethods.ORDINALS[__ - 1]) {
      case 3: {
        // The object array lists the field entries, with ConfigEntry.class giving the element type
        // of the repeated field.
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] { "", "", "", ConfigEntry.class });
      }
      case 1: {
        return new ConfigProto();
      }
      case 2: {
        return new Builder(null);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // Double-checked locking: PARSER is volatile, so the parser is built at most once and then
        // read without taking the lock.
        Parser<ConfigProto> parser = PARSER;
        if (parser == null) {
          synchronized (ConfigProto.class) {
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
   * Declared before the static block, so it is already set when it is put in the registry.
   */
  public static final ConfigProto DEFAULT_INSTANCE = new ConfigProto();
  static {
    GeneratedMessage.defaultInstances.put(ConfigProto.class, DEFAULT_INSTANCE);
  }

  public static volatile Parser<ConfigProto> PARSER;
}
