package app.ads2;

public final class RenderStateFactory {
    public static final RenderStateFactory INSTANCE = new RenderStateFactory();
}
