/*
 * Holds a boolean flag, on by default, stored under its key string.
 */
package app.ads2;

public final class SignalsFlags {
    public static Flag<Boolean> signalsCollectionOnService = Flag.create("gads:signals_collection_on_service:enabled", true);
}
