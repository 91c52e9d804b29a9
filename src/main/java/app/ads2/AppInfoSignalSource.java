package app.ads2;

public final class AppInfoSignalSource {
    public final AppInfoModule appInfoModule;

    public AppInfoSignalSource(AppInfoModule appInfoModule) {
        this.appInfoModule = appInfoModule;
    }
}
