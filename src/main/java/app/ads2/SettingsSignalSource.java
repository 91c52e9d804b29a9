package app.ads2;

public final class SettingsSignalSource {
    public SettingsProvider settingsInstance;

    public SettingsSignalSource(SettingsProvider settingsInstance) {
        this.settingsInstance = settingsInstance;
    }
}
