package app.ads2;

public final class RendererOptionsFactories {
    public static final RendererOptionsFactories INSTANCE = new RendererOptionsFactories();
}
