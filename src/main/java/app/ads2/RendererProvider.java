package app.ads2;

public final class RendererProvider implements Provider3 {
    public RendererProvider() {
    }

    @Override
    public final Object get() {
        return new Placements();
    }
}
