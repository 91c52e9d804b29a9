package app.analytics2;

import android.content.SharedPreferences;

import app.ads2.Preconditions;

/**
 * Queries and Persists a long value in Shared Preferences.
 * This class is not thread-safe.
 */
public final class LongPreference {

    /**
     * @param store The store to be used for persisting the long.
     * @param key The key to use when persisting the long.
     * @param defaultValue The default value if no value has been persisted.
     */
    public LongPreference(PreferenceStore store, String key, long defaultValue) {
        this.store = store;
        // An empty key is rejected here, at construction, instead of on the first read or write.
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * @return The currently persisted long, or defaultValue if none has been persisted.
     */
    public final long getValue() {
        // The value is read from storage only once; later outside changes to the stored value are
        // not seen.
        if (!loaded) {
            loaded = true;
            cachedValue = store.getSharedPreferences().getLong(key, defaultValue);
        }
        return cachedValue;
    }

    /**
     * Persists newValue.
     *
     * @param newValue The long to be persisted. It will then be returned by future calls to getValue.
     */
    public final void setValue(long newValue) {
        SharedPreferences.Editor editor = store.getSharedPreferences().edit();
        editor.putLong(key, newValue);
        // apply() changes the in-memory preferences at once and writes to disk in the background,
        // and it reports no write failure.
        editor.apply();
        this.cachedValue = newValue;
    }

    /** The store for persisting the value. */
    public final PreferenceStore store;
    /** The key for persisting the value. */
    public final String key;
    /** The default value to use if no value has been persisted. */
    public final long defaultValue;
    /** The value that was last loaded onto memory so we don't reload for all queries. */
    public long cachedValue;
    /** Whether or not we've queried for cachedValue yet. */
    public boolean loaded;
}
