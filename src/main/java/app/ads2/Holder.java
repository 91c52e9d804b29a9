/*
 * A generic class whose only member is a shared static BooleanFlagProvider instance.
 */
package app.ads2;

public final class Holder<T> {
    public static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();
}
