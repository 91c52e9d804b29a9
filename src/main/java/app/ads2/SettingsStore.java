package app.ads2;

/** The settings the signal manager and its model loader share. */
public final class SettingsStore {
}
