/*
 * Holds a lookup table sized to KeyPrefixType's constant count, filled once in the static block
 * with case numbers 1 to 4 at fixed slots.
 */
package app.ads2;

/** Switch table for {@link KeyPrefixType}, indexed by ordinal. */
public final class KeyPrefixTypeSwitchMap {
    public static final int[] $SwitchMap$app$ads2$KeyPrefixType = new int[KeyPrefixType.values().length];

    static {
        // Each slot is set in its own try, so a missing constant throws a NoSuchFieldError that is
        // swallowed, leaving only that slot at 0 while the rest still fill.
        try {
            KeyPrefixType prefixType = KeyPrefixType.LEGACY;
            $SwitchMap$app$ads2$KeyPrefixType[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            KeyPrefixType prefixType = KeyPrefixType.CRUNCHY;
            $SwitchMap$app$ads2$KeyPrefixType[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            KeyPrefixType prefixType = KeyPrefixType.TINK;
            $SwitchMap$app$ads2$KeyPrefixType[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            KeyPrefixType prefixType = KeyPrefixType.RAW;
            $SwitchMap$app$ads2$KeyPrefixType[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
