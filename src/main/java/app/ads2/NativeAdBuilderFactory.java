package app.ads2;

public final class NativeAdBuilderFactory implements Provider3 {
    public final Provider4 nativeContextProvider;
    public final Provider4 windowProvider;
    public final Provider4<NativeOptions> nativeOptionsProvider;
    public final Provider4<NativeAdAssets> nativeAssetsProvider;
    public final Provider4<ImageSource> imageSourceProvider;
    public final Provider4<VideoSource> videoSourceProvider;
    public final Provider4 executor;
    public final Provider4 executorProvider;
    public final Provider4<AssetLoader> assetLoaderProvider;

    public NativeAdBuilderFactory(Provider4 nativeContextProvider, Provider4 windowProvider, Provider4<NativeOptions> nativeOptionsProvider, Provider4<NativeAdAssets> nativeAssetsProvider, Provider4<ImageSource> imageSourceProvider, Provider4<VideoSource> videoSourceProvider, Provider4 executor, Provider4 executorProvider, Provider4<AssetLoader> assetLoaderProvider) {
        this.nativeContextProvider = nativeContextProvider;
        this.windowProvider = windowProvider;
        this.nativeOptionsProvider = nativeOptionsProvider;
        this.nativeAssetsProvider = nativeAssetsProvider;
        this.imageSourceProvider = imageSourceProvider;
        this.videoSourceProvider = videoSourceProvider;
        this.executor = executor;
        this.executorProvider = executorProvider;
        this.assetLoaderProvider = assetLoaderProvider;
    }

    @Override
    public final Object get() {
        return new NativeAdBuilder(nativeContextProvider.get(), windowProvider.get(), nativeOptionsProvider.get(), nativeAssetsProvider.get(), imageSourceProvider.get(), videoSourceProvider.get(), executor.get(), executorProvider.get(), assetLoaderProvider.get());
    }

    public static NativeAdBuilderFactory create(Provider4 nativeContextProvider, Provider4 windowProvider, Provider4<NativeOptions> nativeOptionsProvider, Provider4<NativeAdAssets> nativeAssetsProvider, Provider4<ImageSource> imageSourceProvider, Provider4<VideoSource> videoSourceProvider, Provider4 executor, Provider4 executorProvider, Provider4<AssetLoader> assetLoaderProvider) {
        return new NativeAdBuilderFactory(nativeContextProvider, windowProvider, nativeOptionsProvider, nativeAssetsProvider, imageSourceProvider, videoSourceProvider, executor, executorProvider, assetLoaderProvider);
    }
}
