/*
 * Shared static array holding the values 1 through 4 in order.
 */
package app.ads2;

public final class NumberSequence {
	public static final int[] values = {1, 2, 3, 4};
}
