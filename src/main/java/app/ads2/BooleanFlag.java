/*
 * Holds a boolean flag that is read from JSON, SharedPreferences or a Bundle, falling back in each
 * case to the default stored in value. writeToPrefs stores it under the same key.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * A flag that stores a boolean value.
 */
public final class BooleanFlag extends FlagValue {

  public BooleanFlag(int keyCode, String key, Boolean value) {
    super(keyCode, key, value, null);
  }

  @Override
  public Object readFromJson(JSONObject jsonObject) {
    return jsonObject.optBoolean(key, ((Boolean) value).booleanValue());
  }

  @Override
  public Object readFromPrefs(SharedPreferences sharedPreferences) {
    return sharedPreferences.getBoolean(key, (Boolean) value);
  }

  @Override
  public Object readFromBundle(Bundle bundle) {
    // The Bundle key is the fixed prefix plus key; if it is absent the stored default is returned.
    String flagName = "com.google.android.gms.ads.flag." + key;
    if (bundle.containsKey(flagName)) {
      return bundle.getBoolean("com.google.android.gms.ads.flag." + key);
    }
    return (Boolean) value;
  }

  @Override
  public void writeToPrefs(SharedPreferences.Editor editor, Object value) {
    Boolean booleanValue = (Boolean) value;
    editor.putBoolean(key, booleanValue);
  }
}
