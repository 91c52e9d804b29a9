package app.ads2;

/**
 * The cache of ad resources shared by the web views. Stand-in: the resource cache is a Play
 * services service that is not here, so every lookup misses and the resource is fetched.
 */
public final class ImageLoader {
    public final ParcelableFileHolder get(ResourceInfo key) {
        return null;
    }
}
