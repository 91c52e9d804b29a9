package app.ads2;

import android.content.SharedPreferences;

/** Where fetched flags are stored: the flag source's id and the preferences that note the update time. */
public final class StorageHolder {
  public final int key;
  public final SharedPreferences prefs;

  public StorageHolder(int key, SharedPreferences prefs) {
    this.key = key;
    this.prefs = prefs;
  }
}
