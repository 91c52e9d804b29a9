package app.ads2;

import java.util.Map;

/**
 * Implementation of ProviderLookup that looks providers up by key in a map.
 *
 * @param <AdT> the concrete ad type returned by associated providers
 */
public final class ProviderMap2<AdT> implements ProviderLookup<AdT> {
    public final Map<String, AdProvider<AdT>> providers;

    public ProviderMap2(Map<String, AdProvider<AdT>> providers) {
        this.providers = providers;
    }

    @Override
    public final AdProvider<AdT> getProvider(int idx, String key) {
        // idx is not used; only key selects the provider, and an absent key gives whatever the
        // map's get returns.
        return providers.get(key);
    }
}
