package analytics.internal;

/**
 * A number filter of an audience condition: compares a value with comparisonValue, or checks it
 * lies in [rangeLower, rangeUpper]. flags: 1 type set, 4 value set, 8 lower set, 16 upper set.
 */
public final class ComparisonCondition extends GeneratedMessage<ComparisonCondition, ComparisonCondition.Builder> implements MessageLiteOrBuilder {
    public static final ComparisonCondition DEFAULT_INSTANCE = new ComparisonCondition();
    public static volatile Parser<ComparisonCondition> PARSER;
    public int flags;
    public int comparisonType;
    public String comparisonValue = "";
    public String rangeLower = "";
    public String rangeUpper = "";

    static {
        GeneratedMessage.defaultInstances.put(ComparisonCondition.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessage.GeneratedBuilder<ComparisonCondition, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (GeneratedMessage.MethodType.values()[method - 1]) {
            case NEW_MUTABLE_INSTANCE:
                return new ComparisonCondition();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ComparisonCondition.class) {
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

    public ComparisonType getComparisonType() {
        ComparisonType type = ComparisonType.forNumber(comparisonType);
        return type == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : type;
    }

    public enum ComparisonType {
        UNKNOWN_COMPARISON_TYPE(0), LESS_THAN(1), GREATER_THAN(2), EQUAL(3), BETWEEN(4);

        public final int number;

        ComparisonType(int number) {
            this.number = number;
        }

        public static ComparisonType forNumber(int number) {
            for (ComparisonType type : values()) {
                if (type.number == number) {
                    return type;
                }
            }
            return null;
        }
    }
}
