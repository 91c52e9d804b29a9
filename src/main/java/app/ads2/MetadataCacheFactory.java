package app.ads2;

public final class MetadataCacheFactory {
    public static final MetadataCacheFactory INSTANCE = new MetadataCacheFactory();
}
