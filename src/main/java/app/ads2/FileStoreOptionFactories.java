package app.ads2;

public final class FileStoreOptionFactories {
    public static final FileStoreOptionFactories INSTANCE = new FileStoreOptionFactories();
}
