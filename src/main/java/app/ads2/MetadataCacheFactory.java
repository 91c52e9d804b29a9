package app.ads2;

public final class MetadataCacheFactory implements Provider3 {
    public static final MetadataCacheFactory INSTANCE = new MetadataCacheFactory();

    @Override
    public final Object get() {
        return new MetadataCache();
    }
}
