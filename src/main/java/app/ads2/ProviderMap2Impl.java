package app.ads2;

import java.util.Map;

public final class ProviderMap2Impl<T> implements Provider3 {
    public final Provider4<Map<String, AdProvider<T>>> registry;

    public ProviderMap2Impl(Provider4<Map<String, AdProvider<T>>> registry) {
        this.registry = registry;
    }

    @Override
    public final Object get() {
        return new ProviderMapSource<T>(registry.get());
    }
}
