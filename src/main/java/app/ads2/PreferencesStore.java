package app.ads2;

import android.content.SharedPreferences;

/** The shared preferences flags are read from. */
public final class PreferencesStore {
  public final SharedPreferences preferences;

  public PreferencesStore(SharedPreferences preferences) {
    this.preferences = preferences;
  }
}
