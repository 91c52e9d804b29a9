package app.ads2;

/** A yes/no answer that may be unknown, as the signals protos number it. */
public enum TriState {
    ENUM_FALSE(0),
    ENUM_TRUE(1),
    ENUM_UNKNOWN(1000);

    private final int number;

    TriState(int number) {
        this.number = number;
    }

    public final int getNumber() {
        return number;
    }

    /** The value with this number, or null for a number none has. */
    public static TriState forNumber(int number) {
        for (TriState value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
