package app.ads2;

public final class SpecRendererFactory implements Provider3 {
    public SpecRendererFactory() {
    }

    @Override
    public final Object get() {
        return new SpecRenderer();
    }
}
