package app.ads2;

import java.util.Map;

/**
 * Wraps the provided map of ad providers, keyed by name, in a {@link ProviderMap2}.
 */
public final class AdapterMapProvider<AdT> implements Provider3 {

    public final Provider4<Map<String, AdProvider<AdT>>> mapProvider;

    public AdapterMapProvider(Provider4<Map<String, AdProvider<AdT>>> mapProvider) {
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        Map map = mapProvider.get();
        return new ProviderMap2<>(map);
    }
}
