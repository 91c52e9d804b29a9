/*
 * Fills a table sized to ClientInfoHolder.MethodToInvoke's constant count once at class load,
 * setting slots 0 to 6 to the distinct case numbers 1 to 7; slot 3, for example, gets 1.
 */
package app.ads2;

/** Switch table for {@link ClientInfoHolder.Type}, indexed by ordinal. */
public final class TypeOrdinalMap {
    public static final int[] typeOrdinals = new int[ClientInfoHolder.MethodToInvoke.values().length];

    static {
        // The handlers catch only NoSuchFieldError; a table shorter than seven slots would make
        // the static initializer throw ArrayIndexOutOfBoundsException.
        try {
            typeOrdinals[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeOrdinals[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeOrdinals[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeOrdinals[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeOrdinals[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeOrdinals[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeOrdinals[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
