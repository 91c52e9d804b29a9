/*
 * Provider that, on each get call, resolves a ListenerHolder2 and then a Clock from its two
 * providers and returns them together in a new ProviderPair.
 */
package app.ads2;

public final class ProviderFactory implements Provider3 {

    public final Provider4<ListenerHolder2> primaryProvider;
    public final Provider4<Clock> secondaryProvider;

    
public ProviderFactory(Provider4<ListenerHolder2> primary, Provider4<Clock> secondary) {
    this.primaryProvider = primary;
    this.secondaryProvider = secondary;
}

    @Override
    public final Object get() {
        final ListenerHolder2 holder = this.primaryProvider.get();
        final Clock clock = this.secondaryProvider.get();
        return new ProviderPair(holder, clock);
    }
}
