package app.ads2;

public final class AdRendererRegistry {
    public AdRendererRegistry() {
    }
}
