package app.ads2;

public final class RenderConfigFactory implements Provider3 {
    public final Provider4<RendererPool> rendererPool;
    public final Provider4<ViewFactory> viewProvider;
    public final Provider4<RenderSettings> renderSettings;

    public RenderConfigFactory(Provider4<RendererPool> rendererPool, Provider4<ViewFactory> viewProvider, Provider4<RenderSettings> renderSettings) {
        this.rendererPool = rendererPool;
        this.viewProvider = viewProvider;
        this.renderSettings = renderSettings;
    }

    @Override
    public final Object get() {
        // RenderConfig's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("RenderConfig is not built from these bindings");
    }
}
