/*
 * Process-wide holder that wraps a MediaLoader in a ConstantSupplier and then a MemoizingSupplier,
 * and exposes the result as a BooleanFlagReader.
 */
package analytics.internal;


public final class ConfigProvider implements Supplier {
    public static ConfigProvider INSTANCE = new ConfigProvider();
    public final Supplier<BooleanFlagReader> provider;

    public ConfigProvider() {
        MediaLoader inner = new MediaLoader();
        ConstantSupplier supplier = new ConstantSupplier(inner);
        provider = new MemoizingSupplier<>(supplier);
    }

    public static boolean isEnabled() {
        // This goes through the static INSTANCE, so every caller shares one provider chain.
        BooleanFlagReader reader = (BooleanFlagReader) INSTANCE.get();
        return reader.isEnabled();
    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
