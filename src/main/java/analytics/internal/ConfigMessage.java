/*
 * A generated-style message with a name, an enabled flag and two optional condition submessages. A
 * single shared default instance is registered statically. dynamicMethod creates instances,
 * builders, message info and the parser through one integer-keyed switch. Presence of the
 * submessages and the name is tracked as bits in bitField0: 1 for metadata, 2 for flags and 8 for
 * name.
 */
package analytics.internal;

public final class ConfigMessage extends GeneratedMessage<ConfigMessage, ConfigMessage.Builder> implements MessageLiteOrBuilder {
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    /**
     * Volatile so that the double-checked creation in dynamicMethod publishes a fully built
     * parser.
     */
    public static volatile Parser<ConfigMessage> PARSER;
    public int bitField0;
    public boolean enabled;
    public ComparisonCondition flags;
    public TargetingCondition metadata;
    public String name = "";

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<ConfigMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    static {
        // Registers the default instance so that shared GeneratedMessage code can find it by
        // class.
        GeneratedMessage.defaultInstances.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override // analytics.internal.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The argument is 1-based and is first mapped through MethodSwitchMap.cases. Zero or a
        // negative value fails the array lookup, and an unmapped result throws
        // UnsupportedOperationException.
        switch (MethodSwitchMap.cases[i - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new Builder();
            case 3:
                Object[] objArr = {"", "", "", "", ""};
                ConfigMessage configMessage = DEFAULT_INSTANCE;
                return new RawMessageInfo(configMessage, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser<ConfigMessage> parser = PARSER;
                // The check is repeated under the class lock so that racing threads create only
                // one parser.
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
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

    public final TargetingCondition getMetadata() {
        TargetingCondition targetingCondition = this.metadata;
        // The getter returns the shared default instead of null when no metadata is set, so
        // callers should use hasMetadata to test presence.
        return targetingCondition == null ? TargetingCondition.DEFAULT_INSTANCE : targetingCondition;
    }

    public final ComparisonCondition getFlags() {
        ComparisonCondition comparisonCondition = this.flags;
        return comparisonCondition == null ? ComparisonCondition.DEFAULT_INSTANCE : comparisonCondition;
    }

    public static void setName(ConfigMessage configMessage, String name) {
        if (configMessage == null) {
            // `throw null` raises a NullPointerException for a null message.
            throw null;
        }
        // Makes a null name fail with a NullPointerException before any field changes. For
        // example, if bitField0 is 3, it becomes 11 after the call.
        name.getClass();
        configMessage.bitField0 |= 8;
        configMessage.name = name;
    }

    public final boolean hasMetadata() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasFlags() {
        return (this.bitField0 & 2) != 0;
    }
}
