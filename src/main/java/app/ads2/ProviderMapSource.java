package app.ads2;

public final class ProviderMapSource<T> {
    public ProviderMapSource() {
    }
}
