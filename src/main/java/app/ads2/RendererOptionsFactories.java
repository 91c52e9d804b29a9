package app.ads2;

public final class RendererOptionsFactories {
    public static final RendererOptionsFactory INSTANCE = new RendererOptionsFactory();
}
