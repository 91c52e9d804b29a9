/*
 * Generated-style message with two string fields and a presence bitfield. Creation of instances,
 * builders, schema info and the parser goes through dynamicMethod, chosen via
 * ProtoSwitchMap.SWITCH_MAP.
 */
package analytics.internal;

public final class ProtoMessage extends GeneratedMessage<ProtoMessage, ProtoMessage.Builder> implements MessageLiteOrBuilder {
    public static final ProtoMessage DEFAULT_INSTANCE;
    public static volatile Parser<ProtoMessage> PARSER;
    public int bitField0;
    /**
     * Both strings start empty rather than null.
     */
    public String firstString = "";
    public String secondString = "";

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<ProtoMessage, Builder> implements MessageLiteOrBuilder {
        public Builder(ProtoSwitchMap protoSwitchMap) {
            super(ProtoMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        // The default instance is built and registered in GeneratedMessage.defaultInstances when
        // the class loads, before any Builder passes it to its superclass.
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessage.defaultInstances.put(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector is 1-based into SWITCH_MAP. Case 1 returns a new message, 2 a builder, 3
        // schema info, 4 the default instance, 5 the shared parser, 6 the byte 1 and 7 null;
        // anything else throws.
        switch (ProtoSwitchMap.SWITCH_MAP[i - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new Builder(null);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is created once under the class lock; the volatile field publishes it
                // to other threads.
                Parser<ProtoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
