package app.ads2;

public final class SettingsSignalSourceFactory implements Provider3 {
    public final Provider4<SettingsProvider> settingsInstance;

    public SettingsSignalSourceFactory(Provider4<SettingsProvider> settingsInstance) {
        this.settingsInstance = settingsInstance;
    }

    @Override
    public final Object get() {
        return new SettingsSignalSource(settingsInstance.get());
    }
}
