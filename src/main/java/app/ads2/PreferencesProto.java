/*
 * Defines a message type with one ParserMessage field and answers the message runtime's generic
 * requests through dynamicMethod: new instances, builders, schema info, the default instance and a
 * shared parser. A static block registers the default instance in
 * ClientInfoHolder.defaultInstanceMap when the class loads.
 */
package app.ads2;

public final class PreferencesProto extends ClientInfoHolder<PreferencesProto, PreferencesProto.PreferencesProtoBuilder> implements SessionHandle {
    public static final PreferencesProto defaultInstance = new PreferencesProto();
    public static volatile Message2<PreferencesProto> parser = null;
    public int bitField;
    public ParserMessage zzibs;

    public static final class PreferencesProtoBuilder extends ClientInfoHolder.ClientInfoEditor<PreferencesProto, PreferencesProtoBuilder> implements SessionHandle {
        public PreferencesProtoBuilder(MethodMap3 errorCodeMap) {
            super(PreferencesProto.defaultInstance);
        }
    }

    public PreferencesProto() {
    }

    /**
     * Never returns null: when the field is unset, ParserMessage.DEFAULT_INSTANCE is returned.
     */
    public final ParserMessage getConfig() {
        ParserMessage parserMessage = this.zzibs;
        if (parserMessage == null) {
            return ParserMessage.DEFAULT_INSTANCE;
        }
        return parserMessage;
    }

    /**
     * The request code i is mapped through MethodMap3.indexes[i - 1], so codes start at 1. A code
     * that maps to anything outside 1 to 7 throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (MethodMap3.indexes[i - 1]) {
            case 1:
                return new PreferencesProto();
            case 2:
                return new PreferencesProtoBuilder(null);
            case 3:
                // The schema names the single field "zzibs" and uses an empty info string.
                Object[] objArr = {"zzibs", ""};
                MessageInfo schemaInfo = new MessageInfo(defaultInstance, "", objArr);
                return schemaInfo;
            case 4:
                return defaultInstance;
            case 5:
                // This is double-checked locking: the volatile field is read once without a lock
                // and again under the class lock. As a result, only one parser is ever stored,
                // even when threads race.
                Message2<PreferencesProto> parser2 = parser;
                if (parser2 == null) {
                    synchronized (PreferencesProto.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new ClientInfoHolder.DefaultParser<>(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ClientInfoHolder.defaultInstanceMap.put(PreferencesProto.class, defaultInstance);
    }
}
