package app.ads2;

public final class AppSettingsData {
    public final Object appSettings;

    public AppSettingsData(Object appSettings) {
        this.appSettings = appSettings;
    }
}
