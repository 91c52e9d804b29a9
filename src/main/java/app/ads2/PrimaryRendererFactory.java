package app.ads2;

public final class PrimaryRendererFactory implements Provider3 {
    public PrimaryRendererFactory() {
    }

    @Override
    public final Object get() {
        return new PrimaryRenderer();
    }
}
