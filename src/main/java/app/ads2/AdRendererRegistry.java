package app.ads2;

import java.util.Map;

public final class AdRendererRegistry<T> {
    public final Map renderers;

    public AdRendererRegistry(Map renderers) {
        this.renderers = renderers;
    }
}
