package app.ads2;

public final class ProviderMapSource {
    public ProviderMapSource() {
    }
}
