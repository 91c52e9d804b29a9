package app.ads2;

import java.util.Map;

public final class ProviderMapSource<T> {
    public final Map<String, AdProvider<T>> providers;

    public ProviderMapSource(Map<String, AdProvider<T>> providers) {
        this.providers = providers;
    }
}
