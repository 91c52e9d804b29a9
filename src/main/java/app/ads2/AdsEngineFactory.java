/*
 * Builds a new StorageAccess on every get call from the current values of four injected providers.
 * The constructor only stores the providers, so nothing is resolved until get runs. Each provider
 * is then asked once per call, and the four results go to the StorageAccess constructor in
 * declaration order.
 */
package app.ads2;

public final class AdsEngineFactory implements Provider3 {


    /**
     * Each field supplies one StorageAccess constructor argument, and declaration order matches
     * argument order; go by the type parameter, not the field name.
     */
    public final Provider4<AdLoaderRequest> adProvider;
    public final Provider4<NativeJavascriptExecutor> signalProvider;
    public final Provider4<VideoActiveViewNotifier> configProvider;
    public final Provider4<NativeAdViewHandler> storageProvider;

    @Override
    public final Object get() {
        AdLoaderRequest ad = this.adProvider.get();
        NativeJavascriptExecutor signalRecorder = this.signalProvider.get();
        VideoActiveViewNotifier engineConfig = this.configProvider.get();
        NativeAdViewHandler memoryStorage = this.storageProvider.get();
        return new StorageAccess(ad, signalRecorder, engineConfig, memoryStorage);
    }

    public AdsEngineFactory(Provider4<AdLoaderRequest> ad, Provider4<NativeJavascriptExecutor> signalRecorder, Provider4<VideoActiveViewNotifier> engineConfig, Provider4<NativeAdViewHandler> memoryStorage) {
        this.adProvider = ad;
        this.signalProvider = signalRecorder;
        this.configProvider = engineConfig;
        this.storageProvider = memoryStorage;
    }
}
