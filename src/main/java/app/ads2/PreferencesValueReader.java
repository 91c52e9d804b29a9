/*
 * Reads typed flag values from a PreferencesStore's SharedPreferences, returning the caller's
 * default for absent keys.
 */
package app.ads2;

public final class PreferencesValueReader implements FlagProvider {

    public final PreferencesStore store;

    @Override
    public final String getStringFlag(String key, String defaultValue) {
        return this.store.preferences.getString(key, defaultValue);
    }

    @Override
    public final Long getLongFlag(String key, long defaultValue) {
        try {
            return this.store.preferences.getLong(key, defaultValue);
        } catch (ClassCastException unused) {
            return (long) this.store.preferences.getInt(key, (int) defaultValue);
        }
    }

    @Override
    public final Double getDoubleFlag(String key, double defaultValue) {
        // Values are read as float, so doubles lose precision; 0.1 comes back as about
        // 0.10000000149.
        return (double) this.store.preferences.getFloat(key, (float) defaultValue);
    }

    @Override
    public final Boolean getBooleanFlag(String key, boolean defaultValue) {
        return this.store.preferences.getBoolean(key, defaultValue);
    }

    public PreferencesValueReader(PreferencesStore store) {
        this.store = store;
    }
}
