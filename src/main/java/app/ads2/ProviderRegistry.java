package app.ads2;

public final class ProviderRegistry {
    public final AppSettings appSettings;

    public ProviderRegistry(AppSettings appSettings) {
        this.appSettings = appSettings;
    }
}
