/*
 * Protobuf-lite style message holding two repeated lists, two ints and two booleans, with a
 * builder and a lazily created parser. `dynamicMethod` turns a method number through
 * `ProtoSwitchMap` into a case that returns a new message, a builder, schema info, the default
 * instance or the parser. The default instance is built in the static block and registered in
 * `GeneratedMessage.defaultInstances` under this class.
 */
package analytics.internal;

public final class ConfigMessage3 extends GeneratedMessage<
    ConfigMessage3, ConfigMessage3.Builder> implements MessageLiteOrBuilder {

  public ConfigMessage3() {
    // Both lists start as the shared empty list; the setters swap in a mutable copy before their
    // first write.
    volatileItems = (ProtoList<VolatileItem>) (ProtoList) ProtoArrayList.EMPTY;
    items = (ProtoList<ItemList>) (ProtoList) ProtoArrayList.EMPTY;
  }
  public ProtoList<
      VolatileItem> volatileItems;
  public ProtoList<
      ItemList> items;
  public int intValueA;
  public int intValueB;
  public boolean boolValueA;
  public boolean boolValueB;

  /**
   * Copy-on-write setter. A null message throws, `value.getClass()` forces a
   * `NullPointerException` for a null value, and an immutable list is replaced by a mutable copy
   * before `set`.
   */
  public static void setItem(ConfigMessage3 message, int index, ItemList value) {
    if (message == null) {
      throw null;
    }
    value.getClass();
    ProtoList<ItemList> tmp = message.items;
    if (!tmp.isMutable()) {
      message.items = GeneratedMessage.mutableCopy(tmp);
    }
    message.items.set(index, value);
  }

  /**
   * Same steps as `setItem`, applied to the volatile item list.
   */
  public static void setVolatileItem(ConfigMessage3 message, int index, VolatileItem value) {
    if (message == null) {
      throw null;
    }
    value.getClass();
    ProtoList<VolatileItem> tmp = message.volatileItems;
    if (!tmp.isMutable()) {
      message.volatileItems = GeneratedMessage.mutableCopy(tmp);
    }
    message.volatileItems.set(index, value);
  }

  @Override
  public final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    // The method number is 1-based; `SWITCH_MAP` turns it into a case number. For example, method
    // 4 reads `SWITCH_MAP[3]`, which is 1, and builds a new message.
    switch (ProtoSwitchMap.SWITCH_MAP[method - 1]) {
      case 1: {
        return new ConfigMessage3();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
          // The two class entries give the element types of the two repeated lists.
          Object[] objects = new Object[] {
            "", "", "", VolatileItem.class, "", ItemList.class, "", ""};
          return new RawMessageInfo(DEFAULT_INSTANCE,
              "",
              objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // Double-checked locking on the class creates the parser only once. Because `PARSER` is
        // volatile, other threads see a fully built parser.
        Parser<ConfigMessage3> parser = PARSER;
        if (parser == null) {
          synchronized (ConfigMessage3.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessage.DefaultParser<>(
                  DEFAULT_INSTANCE);
              PARSER = parser;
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
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final ConfigMessage3 DEFAULT_INSTANCE;
  static {
    ConfigMessage3 defaultInstance = new ConfigMessage3();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessage.defaultInstances.put(
        ConfigMessage3.class, defaultInstance);
  }

  public static final class Builder extends
      GeneratedMessage.GeneratedBuilder<
          ConfigMessage3, Builder>
      implements MessageLiteOrBuilder {

    public Builder() {
      super(ConfigMessage3.DEFAULT_INSTANCE);
    }

    /**
     * The switch-map argument is never read; this constructor only gives case 2 something to call
     * with null.
     */
    public Builder(ProtoSwitchMap switchMap) {
      super(ConfigMessage3.DEFAULT_INSTANCE);
    }
  }

  public static volatile Parser<ConfigMessage3> PARSER;
}
