/*
 * Caches one string preference from the store's SharedPreferences in memory. Storage is read only
 * on the first getValue call. setValue writes through with apply and updates the cache at once.
 */
package app.analytics2;

import android.content.SharedPreferences;

import app.ads2.Preconditions;

public final class PersistedString {
	
    public final PreferenceStore storage;

    public final String prefKey;

    public boolean loaded;

    public String cachedValue;
    
    
    public PersistedString(PreferenceStore storage, String prefKey) {
      this.storage = storage;
      Preconditions.checkNotEmpty(prefKey);
      this.prefKey = prefKey;
    }
    
    public final String getValue() {
      // A missing key caches null and is not read again, because loaded stays true.
      if (!loaded) {
        loaded = true;
        cachedValue = storage.getSharedPreferences()
            .getString(prefKey, null);
      }
      return cachedValue;
    }
    public final void setValue(String value) {
      SharedPreferences sharedPreferences = storage.getSharedPreferences();
      SharedPreferences.Editor editor = sharedPreferences.edit();
      editor.putString(prefKey, value);
      editor.apply();
      cachedValue = value;
    }

}
