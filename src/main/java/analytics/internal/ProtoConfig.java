/*
 * Message type holding two SessionBundleMessage fields, a boolean and an int. Presence is tracked
 * in bitField0. A shared default instance is registered when the class loads. dynamicMethod is the
 * single dispatch point for creating instances, builders, schema info and the parser.
 */
package analytics.internal;

public final class ProtoConfig extends GeneratedMessage<ProtoConfig, ProtoConfig.Builder> implements MessageLiteOrBuilder {

    /**
     * Presence bits: 2 marks firstParams and 4 marks secondParams.
     */
    public int bitField0;
    public SessionBundleMessage firstParams;
    public SessionBundleMessage secondParams;
    public boolean flag;
    public int intValue;

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<ProtoConfig, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(ProtoConfig.DEFAULT_INSTANCE);
        }

        /**
         * The argument is ignored, and both constructors start from the shared default instance.
         */
        public Builder(MethodToInvoke methodToInvoke) {
            super(ProtoConfig.DEFAULT_INSTANCE);
        }
    }

    static {
        ProtoConfig obj = new ProtoConfig();
        DEFAULT_INSTANCE = obj;
        // The registration lets the generic message code find this type's default instance by
        // class.
        GeneratedMessage.defaultInstances.put(ProtoConfig.class, obj);
    }

    public static void setSecondParams(ProtoConfig obj, SessionBundleMessage secondParams) {
        if (obj == null) {
            // Throwing null raises a NullPointerException, which rejects a missing target message.
            throw null;
        }
        // Calling getClass rejects a null value with a NullPointerException before any field or
        // presence bit changes.
        secondParams.getClass();
        obj.secondParams = secondParams;
        obj.bitField0 |= 4;
    }

    @Override
    public final Object dynamicMethod(int methodIndex, Object obj, Object obj2) {
        // methodIndex is one-based. It goes through the switch map, so the case numbers follow
        // that map and not the raw index.
        switch (MethodToInvoke.switchMap[methodIndex - 1]) {
            case 1:
                return new ProtoConfig();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked lazy creation. The volatile PARSER field and the class lock
                // ensure that only one parser is stored, and later reads skip the lock.
                Parser<ProtoConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            GeneratedMessage.DefaultParser<ProtoConfig> newParser = new GeneratedMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = newParser;
                            parser = newParser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returned as a byte to match the boxed result type the caller expects.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setFirstParams(ProtoConfig obj, SessionBundleMessage firstParams) {
        if (obj == null) {
            throw null;
        }
        // Same null checks as setSecondParams, and this one sets presence bit 2.
        firstParams.getClass();
        obj.firstParams = firstParams;
        obj.bitField0 |= 2;
    }

    public static final ProtoConfig DEFAULT_INSTANCE;
    public static volatile Parser<ProtoConfig> PARSER;
}
