package app.ads2;

public final class RenderStateFactory implements Provider3 {
    public static final RenderStateFactory INSTANCE = new RenderStateFactory();

    @Override
    public final Object get() {
        return new RenderState();
    }
}
