package app.ads2;

/**
 * A list of integers.
 */
public interface IntegerListener extends FreezableList<Integer> {
}
