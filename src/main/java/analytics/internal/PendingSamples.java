package analytics.internal;

/**
 * Samples waiting for upload of one record: its index and the sampled values.
 */
public final class PendingSamples extends GeneratedMessage<PendingSamples, PendingSamples.Builder> implements MessageLiteOrBuilder {
    public static final PendingSamples DEFAULT_INSTANCE = new PendingSamples();
    public static volatile Parser<PendingSamples> PARSER;
    public int bitField0;
    public int intValue;
    public LongList values = LongArrayList.EMPTY;

    static {
        GeneratedMessage.defaultInstances.put(PendingSamples.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<PendingSamples, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (GeneratedMessage.MethodType.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new PendingSamples();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (PendingSamples.class) {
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
