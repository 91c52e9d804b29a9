package analytics.internal;

/**
 * A key/value entry of the measurement configuration.
 */
public final class ConfigEntry extends GeneratedMessage<ConfigEntry, ConfigEntry.Builder> implements MessageLiteOrBuilder {
    public static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();
    public static volatile Parser<ConfigEntry> PARSER;
    public String key = "";
    public String value = "";

    static {
        GeneratedMessage.defaultInstances.put(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<ConfigEntry, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (GeneratedMessage.MethodType.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigEntry();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ConfigEntry.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessage.DefaultParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }
}
