package app.ads2;

public final class AppSettingsProvider implements Provider3 {
    public final Provider4 appSettings;

    public AppSettingsProvider(Provider4 appSettings) {
        this.appSettings = appSettings;
    }

    @Override
    public final Object get() {
        return new AppSettingsData(appSettings.get());
    }
}
