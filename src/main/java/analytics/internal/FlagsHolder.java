/*
 * Holds one shared FlagProviderImpl, created when the class loads.
 */
package analytics.internal;

public final class FlagsHolder {
    public static FlagProviderImpl instance = new FlagProviderImpl();
}
