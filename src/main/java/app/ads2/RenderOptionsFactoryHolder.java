package app.ads2;

public final class RenderOptionsFactoryHolder {
    public static final RenderOptionsFactoryHolder INSTANCE = new RenderOptionsFactoryHolder();
}
