/*
 * Message type with a string value, a count and two boolean fields, with presence bits kept in
 * bitField. Its default instance is registered in GeneratedMessage.defaultInstances when the class
 * loads. Construction, builders, schema info and parsing are all reached through dynamicMethod,
 * whose selector is remapped by MethodToIndex.indices. setValue writes value_ and sets bit 0,
 * while Builder reads fields through its wrapped instance.
 */
package analytics.internal;

public final class SettingsMessage extends GeneratedMessage<SettingsMessage, SettingsMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * Declared volatile so that a thread reading it outside the lock sees a parser fully built
     * inside it.
     */
    public static volatile Parser<SettingsMessage> parser;
    public static final SettingsMessage defaultInstance = new SettingsMessage();
    public int bitField;
    public boolean enabled_;
    public boolean verbose_;
    public int count_;
    public String value_ = "";

    static {
        GeneratedMessage.defaultInstances.put(SettingsMessage.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<SettingsMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(SettingsMessage.defaultInstance);
        }

        public final String getValue() {
            return ((SettingsMessage) instance).value_;
        }

        public final int getCount() {
            return ((SettingsMessage) instance).count_;
        }

        public Builder(MethodToIndex methodToIndex) {
            super(SettingsMessage.defaultInstance);
        }
    }

    @Override // analytics.internal.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The selector i is 1-based: indices[i - 1] turns it into one of the case numbers below,
        // and any other result throws UnsupportedOperationException.
        switch (MethodToIndex.indices[i - 1]) {
            case 1:
                return new SettingsMessage();
            case 2:
                return new Builder(null);
            case 3:
                Object[] objArr = {"", "", "", "", ""};
                SettingsMessage settingsMessage = defaultInstance;
                return new RawMessageInfo(settingsMessage, "", objArr);
            case 4:
                return defaultInstance;
            case 5:
                Parser<SettingsMessage> parser2 = parser;
                // Double-checked: the second read under the class lock stops two racing threads
                // from each installing a parser.
                if (parser2 == null) {
                    synchronized (SettingsMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessage.DefaultParser<>(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setValue(SettingsMessage settingsMessage, String str) {
        if (settingsMessage == null) {
            throw null;
        }
        // Forces a NullPointerException for a null str before bitField or value_ change.
        str.getClass();
        settingsMessage.bitField |= 1;
        settingsMessage.value_ = str;
    }
}
