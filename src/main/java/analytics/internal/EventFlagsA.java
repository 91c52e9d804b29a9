/*
 * Holds one shared supplier wrapping an EventFlagsAProvider, created with the instance. get
 * returns that provider cast to FlagProvider.
 */
package analytics.internal;


public final class EventFlagsA implements Supplier {
    public static EventFlagsA instance = new EventFlagsA();
    public final Supplier<FlagProvider> flagProviderSupplier = new MemoizingSupplier<>(new ConstantSupplier(new EventFlagsAProvider()));

    @Override
    public final Object get() {
        return (FlagProvider) this.flagProviderSupplier.get();
    }
}
