/*
 * Message type whose only state is a bit field, built in the generated-message style. A default
 * instance is created once and registered in the shared default-instance map. dynamicMethod
 * dispatches on an operation code to new instances, a builder, schema info, the default instance
 * or a lazily created parser.
 */
package app.ads2;

public final class ParserMessage extends ClientInfoHolder<ParserMessage, ParserMessage.Builder> implements SessionHandle {
    public static final ParserMessage DEFAULT_INSTANCE;
    public static volatile Message2<ParserMessage> PARSER;
    public int bitField;

    static {
        ParserMessage defaultInstance = new ParserMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ClientInfoHolder.defaultInstanceMap.put(ParserMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code is one-based: it is shifted down by one to index ORDINAL_MAP, whose
        // value picks the case. Values that map to nothing else throw
        // UnsupportedOperationException.
        switch (ProtoOrdinalMapping.ORDINAL_MAP[method - 1]) {
            case 1:
                return new ParserMessage();
            case 2:
                return new Builder(null);
            case 3:
                // The schema info holds one empty string, which matches a message with no declared
                // fields.
                Object[] info = new Object[]{""};
                MessageInfo messageInfo = new MessageInfo(DEFAULT_INSTANCE, "", info);
                return messageInfo;
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER publishes a single parser even
                // when threads race on first use.
                Message2<ParserMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ParserMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ClientInfoHolder.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Case 6 returns the constant byte 1 and case 7 returns null, with no per-instance
                // state involved.
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends ClientInfoHolder.ClientInfoEditor<ParserMessage, Builder> implements SessionHandle {
        public Builder(ProtoOrdinalMapping ordinalMapping) {
            super(ParserMessage.DEFAULT_INSTANCE);
        }
    }
}
