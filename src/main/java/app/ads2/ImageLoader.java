package app.ads2;

/**
 * Stand-in (not rebuilt): the ad runtime's image loader slot (ServiceLocator.imageLoader), the ad
 * service's own. No file calls a member of it (the native ad's images are fetched by UrlFetcher
 * and decoded by ImageDecoder), so it holds nothing.
 */
public final class ImageLoader {
}
