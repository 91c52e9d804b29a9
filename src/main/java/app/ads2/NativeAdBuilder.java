package app.ads2;

public final class NativeAdBuilder {
    public final Object nativeContext;
    public final Object window;
    public final NativeOptions nativeOptions;
    public final NativeAdAssets nativeAssets;
    public final ImageSource imageSource;
    public final VideoSource videoSource;
    public final Object executor;
    public final Object executor2;
    public final AssetLoader assetLoader;

    public NativeAdBuilder(Object nativeContext, Object window, NativeOptions nativeOptions, NativeAdAssets nativeAssets, ImageSource imageSource, VideoSource videoSource, Object executor, Object executor2, AssetLoader assetLoader) {
        this.nativeContext = nativeContext;
        this.window = window;
        this.nativeOptions = nativeOptions;
        this.nativeAssets = nativeAssets;
        this.imageSource = imageSource;
        this.videoSource = videoSource;
        this.executor = executor;
        this.executor2 = executor2;
        this.assetLoader = assetLoader;
    }
}
