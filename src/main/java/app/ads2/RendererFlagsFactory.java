package app.ads2;

public final class RendererFlagsFactory {
    public static final RendererFlagsFactory INSTANCE = new RendererFlagsFactory();
}
