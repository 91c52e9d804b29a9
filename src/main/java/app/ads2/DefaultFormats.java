/*
 * Shared default array holding the single value 1; final fixes the reference, not the elements.
 */
package app.ads2;

public final class DefaultFormats {
    public static final int[] DEFAULT_VALUES = new int[] {
            1 };
}
