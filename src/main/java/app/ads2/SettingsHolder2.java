/*
 * Holds one SettingsStore, which is passed into the config bundle storage calls.
 */
package app.ads2;

public final class SettingsHolder2 {
    public final SettingsStore settings;

    public SettingsHolder2(SettingsStore settingsStore) {
        this.settings = settingsStore;
    }
}
