package analytics.internal;

/**
 * A string filter of an audience condition: matches a value against matchValue, or checks it is
 * one of matchValues. flags: 1 type set, 2 value set.
 */
public final class TargetingCondition extends GeneratedMessage<TargetingCondition, TargetingCondition.Builder> implements MessageLiteOrBuilder {
    public static final TargetingCondition DEFAULT_INSTANCE = new TargetingCondition();
    public static volatile Parser<TargetingCondition> PARSER;
    public int flags;
    public int matchType;
    public String matchValue = "";
    public boolean caseSensitive;
    public java.util.List<String> matchValues = java.util.Collections.emptyList();

    static {
        GeneratedMessage.defaultInstances.put(TargetingCondition.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<TargetingCondition, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (GeneratedMessage.MethodType.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new TargetingCondition();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (TargetingCondition.class) {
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

    public MatchType getMatchType() {
        MatchType type = MatchType.forNumber(matchType);
        return type == null ? MatchType.UNKNOWN_MATCH_TYPE : type;
    }

    public int valueCount() {
        return matchValues.size();
    }

    public enum MatchType {
        UNKNOWN_MATCH_TYPE(0), REGEXP(1), BEGINS_WITH(2), ENDS_WITH(3), CONTAINS(4), EXACT(5), IN_LIST(6);

        public final int number;

        MatchType(int number) {
            this.number = number;
        }

        public static MatchType forNumber(int number) {
            for (MatchType type : values()) {
                if (type.number == number) {
                    return type;
                }
            }
            return null;
        }
    }
}
