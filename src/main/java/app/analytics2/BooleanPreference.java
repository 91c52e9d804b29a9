package app.analytics2;

import android.content.SharedPreferences;

import app.ads2.Preconditions;

/**
 * Provides access to a boolean preference value, caching it in memory after the first read.
 */
public final class BooleanPreference {
    // The preference provider and its key.
    public final PreferenceStore provider;
    public final String key;

    // Whether this value has been loaded.  Used for lazy loading.
    public boolean loaded;

    // Cached value.  Only valid if loaded is true.
    public boolean cachedValue;

    // Default value if no value exists.
    public final boolean defaultValue;

    public BooleanPreference(PreferenceStore provider, String key, boolean defaultValue) {
        this.provider = provider;
        // The key must be non-empty; the provider is not checked.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * Stores the value in the preferences and updates the cached value.
     */
    public final void setCachedValue(boolean value) {
        SharedPreferences.Editor editor = provider.getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
        // Sets only the cached copy, not loaded. A later getCachedValue still reads the store
        // once, and apply() has already updated the in-memory preferences, so that read returns
        // this value.
        cachedValue = value;
    }

    /**
     * Gets the cached value, loading it from the preferences on first use.
     */
    public final boolean getCachedValue() {
        if (!loaded) {
            loaded = true;
            cachedValue = provider.getSharedPreferences().getBoolean(key, defaultValue);
        }
        return cachedValue;
    }
}
