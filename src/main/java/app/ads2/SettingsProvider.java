package app.ads2;

public final class SettingsProvider implements Provider3 {
    public final Provider4 settingsSource;
    public final Provider4<SlotRequestHolder> requestTimer;

    public SettingsProvider(Provider4 settingsSource, Provider4<SlotRequestHolder> requestTimer) {
        this.settingsSource = settingsSource;
        this.requestTimer = requestTimer;
    }

    @Override
    public final Object get() {
        return new Instances((Settings2) settingsSource.get(), requestTimer.get());
    }
}
