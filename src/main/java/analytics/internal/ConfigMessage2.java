/*
 * A message type with a count, a timestamp and a presence bit field, whose framework operations
 * are served by dynamicMethod according to an ordinal. One default instance, created and
 * registered at class load, backs the builder and the message info, and the parser is built lazily
 * from it.
 */
package analytics.internal;

public final class ConfigMessage2 extends GeneratedMessage<ConfigMessage2, ConfigMessage2.Builder> implements MessageLiteOrBuilder {
    public static final ConfigMessage2 DEFAULT_INSTANCE;
    public static volatile Parser<ConfigMessage2> PARSER;
    public int bitField;
    public int count;
    public long timestamp;

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<ConfigMessage2, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ConfigMessage2.DEFAULT_INSTANCE);
        }

        /**
         * The argument is ignored; the builder case in dynamicMethod passes null.
         */
        public Builder(MethodSwitchMap unused) {
            super(ConfigMessage2.DEFAULT_INSTANCE);
        }
    }

    static {
        ConfigMessage2 configMessage2 = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage2;
        // Registering under the class key lets code that holds only the class find this default
        // instance.
        GeneratedMessage.defaultInstances.put(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    /**
     * Ordinal n reads cases[n - 1], so ordinal 1 uses the first entry and an ordinal below 1 is
     * out of range; a mapped value outside 1 to 7 throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(int methodOrdinal, Object arg0, Object arg1) {
        // The method ordinal is mapped to its case through the shared switch map.
        switch (MethodSwitchMap.cases[methodOrdinal - 1]) {
            case 6:
                return (byte)1;
            case 7:
                return null;
            case 4:
                return DEFAULT_INSTANCE;
            case 2:
                return new Builder(null);
            case 3:
                Object[] infoFromDefault = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", infoFromDefault);
            case 1:
                return new ConfigMessage2();
            case 5:
                // The volatile field is copied to a local and checked again under the class lock,
                // so simultaneous first calls build only one parser and later calls skip the lock.
                Parser<ConfigMessage2> parserForType = PARSER;
                if (parserForType == null) {
                    Class<ConfigMessage2> class_ = ConfigMessage2.class;
                    synchronized (class_) {
                        parserForType = PARSER;
                        if (parserForType == null) {
                            parserForType = new GeneratedMessage.DefaultParser<ConfigMessage2>(DEFAULT_INSTANCE);
                            PARSER = parserForType;
                        }
                    }
                }
                return parserForType;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getCount() {
        return count;
    }

    public final boolean hasTimestamp() {
        // Only the second bit is tested: bitField 3 gives 3 & 2 = 2, which is true, and bitField 1
        // gives 0, which is false.
        return (this.bitField & 2) != 0;
    }
}
