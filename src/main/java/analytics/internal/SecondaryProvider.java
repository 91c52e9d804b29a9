package analytics.internal;

import app.ads2.Preconditions;

public final class SecondaryProvider implements Supplier {
    public static SecondaryProvider INSTANCE = new SecondaryProvider();
    public final Supplier<SecondaryConfig> provider;

    public SecondaryProvider() {
        SecondaryLoader secondaryLoader = new SecondaryLoader();
        ConstantSupplier constantSupplier = new ConstantSupplier(secondaryLoader);
        Supplier<SecondaryConfig> supplier = Preconditions.memoize(constantSupplier);
        provider = supplier;
    }

    @Override
    public final Object get() {
        SecondaryConfig config = provider.get();
        return config;
    }
}
