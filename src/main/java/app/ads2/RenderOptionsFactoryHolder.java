package app.ads2;

public final class RenderOptionsFactoryHolder implements Provider3 {
    public static final RenderOptionsFactoryHolder INSTANCE = new RenderOptionsFactoryHolder();

    @Override
    public final Object get() {
        return new SpecRenderer();
    }
}
