package app.ads2;

import java.util.Map;

public final class AdRendererRegistryFactory<T> implements Provider3 {
    public final Provider4<? extends Map> renderers;

    public AdRendererRegistryFactory(Provider4<? extends Map> renderers) {
        this.renderers = renderers;
    }

    @Override
    public final Object get() {
        return new AdRendererRegistry<T>(renderers.get());
    }
}
