package app.ads2;

/** The app's ads settings as last fetched: their JSON and when they were fetched (ms). */
public final class SettingsSnapshot {
    public final String json;
    public final long lastUpdateMillis;

    public SettingsSnapshot(String json, long lastUpdateMillis) {
        this.json = json;
        this.lastUpdateMillis = lastUpdateMillis;
    }
}
