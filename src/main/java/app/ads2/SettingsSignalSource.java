package app.ads2;

public final class SettingsSignalSource {
    public Provider4<Instances> settings;
    public SettingsProvider settingsInstance;

    public SettingsSignalSource(Provider4<Instances> settings) {
        this.settings = settings;
    }

    public SettingsSignalSource(SettingsProvider settingsInstance) {
        this.settingsInstance = settingsInstance;
    }
}
