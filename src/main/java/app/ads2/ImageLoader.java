package app.ads2;

/** The runtime's image loader slot (ServiceLocator.imageLoader); nothing loads through it yet. */
public final class ImageLoader {
}
