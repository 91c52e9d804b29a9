/*
 * Table sized like NumberSequence.values; slot 2 holds 1, slot 0 holds 2, and every other slot
 * stays 0.
 */
package app.ads2;

public final class IndexMap {
    public static final int[] values = new int[((int[]) NumberSequence.values.clone()).length];

    // Switch map over the NumberSequence ordinals
    static {
        try {
            values[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[0] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
