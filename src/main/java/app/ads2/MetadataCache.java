package app.ads2;

public final class MetadataCache {
    public MetadataCache() {
    }
}
