package app.ads2;

public final class AdRendererRegistry<T> {
    public AdRendererRegistry() {
    }
}
