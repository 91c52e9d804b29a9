package analytics.internal;

/**
 * A session's measurement snapshot: flag values and which flags are present (as bit sets in
 * longs), timestamp entries and pending samples.
 */
public final class SessionBundleMessage extends GeneratedMessage<SessionBundleMessage, SessionBundleMessage.Builder> implements MessageLiteOrBuilder {
    public static final SessionBundleMessage DEFAULT_INSTANCE = new SessionBundleMessage();
    public static volatile Parser<SessionBundleMessage> PARSER;
    public LongList flagValues = LongArrayList.EMPTY;
    public LongList flagPresence = LongArrayList.EMPTY;
    public ProtoList entries = ProtoArrayList.EMPTY;
    public ProtoList samples = ProtoArrayList.EMPTY;

    static {
        GeneratedMessage.defaultInstances.put(SessionBundleMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<SessionBundleMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setFlagValues(Iterable<Long> values) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.flagValues = longsOf(values);
            return this;
        }

        public Builder setFlagPresence(Iterable<Long> values) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.flagPresence = longsOf(values);
            return this;
        }

        public static LongList longsOf(Iterable<Long> values) {
            LongList list = (LongList) LongArrayList.EMPTY.mutableCopyWithCapacity(10);
            MessageBase.addAll(values, list);
            return list;
        }
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (GeneratedMessage.MethodType.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionBundleMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (SessionBundleMessage.class) {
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
