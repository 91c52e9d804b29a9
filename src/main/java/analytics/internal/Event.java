package analytics.internal;

/**
 * A measurement event of an event list.
 */
public final class Event extends GeneratedMessage<Event, Event.Builder> implements MessageLiteOrBuilder {
    public static final Event DEFAULT_INSTANCE = new Event();
    public static volatile Parser<Event> PARSER;
    public String name = "";
    public long timestampMillis;

    static {
        GeneratedMessage.defaultInstances.put(Event.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<Event, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (GeneratedMessage.MethodType.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new Event();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (Event.class) {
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
