package app.ads2;

public final class PreloaderRequestListenerFactory implements Provider3 {
    public final PreloaderModule preloaderModule;
    public final Provider4<AdPreloader> adPreloader;

    public PreloaderRequestListenerFactory(PreloaderModule preloaderModule, Provider4<AdPreloader> adPreloader) {
        this.preloaderModule = preloaderModule;
        this.adPreloader = adPreloader;
    }

    @Override
    public final Object get() {
        return new Binding<>(adPreloader.get(), Executors2.executor);
    }
}
