/*
 * Process-wide holder that wraps a SecondaryLoader in a ConstantSupplier and then a
 * MemoizingSupplier. get hands back the SecondaryConfig that this chain supplies, typed as Object.
 */
package analytics.internal;


public final class SecondaryProvider implements Supplier {
    public static SecondaryProvider INSTANCE = new SecondaryProvider();
    public final Supplier<SecondaryConfig> provider;

    public SecondaryProvider() {
        SecondaryLoader secondaryLoader = new SecondaryLoader();
        ConstantSupplier constantSupplier = new ConstantSupplier(secondaryLoader);
        Supplier<SecondaryConfig> supplier = new MemoizingSupplier<>(constantSupplier);
        provider = supplier;
    }

    @Override
    public final Object get() {
        SecondaryConfig config = provider.get();
        return config;
    }
}
