package analytics.internal;

import ads.internal.JsonUtil;

public final class EventFlagsA implements Supplier {
    public static EventFlagsA instance = new EventFlagsA();
    public final Supplier<FlagProvider> flagProviderSupplier = JsonUtil.memoize(new ConstantSupplier(new EventFlagsAProvider()));

    @Override
    public final Object get() {
        return (FlagProvider) this.flagProviderSupplier.get();
    }
}
