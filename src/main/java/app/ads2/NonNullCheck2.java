/*
 * Accepts an int only if StatusCode's registry lookup for it returns non-null.
 */
package app.ads2;

public final class NonNullCheck2 implements IntCheck {
    public static final IntCheck INSTANCE = new NonNullCheck2();

    @Override
    public final boolean test(int i) {
        return StatusCode.Values.Registry.forNumber(i) != null;
    }
}
