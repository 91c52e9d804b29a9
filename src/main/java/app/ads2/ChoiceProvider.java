/*
 * Chooses, on each get(), between two factory providers according to the type of the current
 * AdRequestConfig2. The selector is fetched first, and its type.kind is mapped through
 * RequestKindMap.values. Only a mapped value of 1 uses the full provider; any other value uses the
 * partial one. The chosen result is cast to AdProvider and checked for null before it is returned.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class ChoiceProvider implements Provider3 {

    public final Provider4<Factory3<ComponentKey, RemoteProxy, ForwardingAdListener>> fullProvider;
    public final Provider4<Factory3<ComponentKey, RemoteProxy, ForwardingCallback>> partialProvider;
    public final Provider4<AdRequestConfig2> selectorProvider;

    public ChoiceProvider(
            Provider4<Factory3<ComponentKey, RemoteProxy, ForwardingAdListener>> fullAdRequestProvider,
            Provider4<Factory3<ComponentKey, RemoteProxy, ForwardingCallback>> partialAdRequestProvider,
            Provider4<AdRequestConfig2> selectorProvider) {
        this.fullProvider = fullAdRequestProvider;
        this.partialProvider = partialAdRequestProvider;
        this.selectorProvider = selectorProvider;
    }

    @Override
    public final Object get() {
        Provider4<Factory3<ComponentKey, RemoteProxy, ForwardingAdListener>> fullProvider = this.fullProvider;
        Provider4<Factory3<ComponentKey, RemoteProxy, ForwardingCallback>> partialProvider = this.partialProvider;
        // The selector is read on every call, so the choice follows the current config and is not
        // fixed at construction.
        AdRequestConfig2 selector = this.selectorProvider.get();

        Object adRequest;
        // The request kind is mapped to a branch index through a lookup table
        switch (RequestKindMap.values[selector.type.kind - 1]) {
            case 1:
                // Only the chosen provider's get runs; the other provider is never invoked for
                // this call.
                adRequest = fullProvider.get();
                break;
            default:
                adRequest = partialProvider.get();
                break;
        }

        // The cast throws ClassCastException if the provider's result is not an AdProvider.
        AdProvider provider = (AdProvider) adRequest;
        AdLogger.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
