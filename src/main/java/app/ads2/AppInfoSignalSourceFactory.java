package app.ads2;

public final class AppInfoSignalSourceFactory implements Provider3 {
    public final Provider4<AppInfoModule> appInfoModule;

    public AppInfoSignalSourceFactory(Provider4<AppInfoModule> appInfoModule) {
        this.appInfoModule = appInfoModule;
    }

    @Override
    public final Object get() {
        return new AppInfoSignalSource(appInfoModule.get());
    }
}
