package app.ads2;

public final class AdRendererRegistryFactory implements Provider3 {
    @Override
    public final Object get() {
        return new AdRendererRegistry();
    }
}
