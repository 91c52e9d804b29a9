/*
 * Each read branches on the runtime class of the default, so the default fixes both the type and
 * the storage call used. Any default that matches none of the typed branches, including null,
 * takes the String path. The three read hooks and writeToPrefs override FlagValue's, while get
 * looks the flag up in the shared settings store.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * A flag of the ads code known by its key, whose type is that of its default value (Boolean,
 * Integer, Long, Float, Double or String). It reads its value under the same key from shared
 * preferences, a bundle (key prefixed "com.google.android.gms.ads.flag.") or JSON, and falls back
 * to the default.
 */
public final class Flag<T> extends FlagValue<T> {

  /**
   * Private, so flags are made only through create, which infers T from the default.
   */
  private Flag(String key, T defaultValue) {
    super(1, key, defaultValue, null);
  }

  public static <T> Flag<T> create(String key, T defaultValue) {
    return new Flag<>(key, defaultValue);
  }

  /** This flag's value in the SDK's flag store (AdsConfig.INSTANCE.settings). */
  public T get() {
    return AdsConfig.INSTANCE.settings.get(this);
  }

  @SuppressWarnings("unchecked")
  @Override
  public T readFromPrefs(SharedPreferences preferences) {
    // An absent key returns the default without calling a typed getter.
    if (!preferences.contains(key)) {
      return value;
    }
    Object v = value;
    if (v instanceof Boolean) {
      return (T) Boolean.valueOf(preferences.getBoolean(key, (Boolean) v));
    } else if (v instanceof Integer) {
      return (T) Integer.valueOf(preferences.getInt(key, (Integer) v));
    } else if (v instanceof Long) {
      return (T) Long.valueOf(preferences.getLong(key, (Long) v));
    } else if (v instanceof Float) {
      return (T) Float.valueOf(preferences.getFloat(key, (Float) v));
    } else if (v instanceof Double) {
      // Doubles are stored in preferences as floats and lose precision: a stored 0.1 reads back as
      // 0.10000000149011612.
      return (T) Double.valueOf(preferences.getFloat(key, ((Double) v).floatValue()));
    }
    // Reached for String defaults and also for a null default.
    return (T) preferences.getString(key, (String) v);
  }

  @SuppressWarnings("unchecked")
  @Override
  public T readFromBundle(Bundle bundle) {
    String name = "com.google.android.gms.ads.flag." + key;
    if (!bundle.containsKey(name)) {
      return value;
    }
    Object v = bundle.get(name);
    // A stored value whose type differs from the default's is ignored; for example, default 5 with
    // a stored "5" returns 5. With a null default, any stored value is returned.
    return value == null || value.getClass().isInstance(v) ? (T) v : value;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T readFromJson(JSONObject json) {
    Object v = value;
    if (v instanceof Boolean) {
      return (T) Boolean.valueOf(json.optBoolean(key, (Boolean) v));
    } else if (v instanceof Integer) {
      return (T) Integer.valueOf(json.optInt(key, (Integer) v));
    } else if (v instanceof Long) {
      return (T) Long.valueOf(json.optLong(key, (Long) v));
    } else if (v instanceof Float) {
      // The Float default is widened to double for optDouble, and the result is narrowed back to
      // float.
      return (T) Float.valueOf((float) json.optDouble(key, (Float) v));
    } else if (v instanceof Double) {
      return (T) Double.valueOf(json.optDouble(key, (Double) v));
    }
    // optString converts a present non-string value to text; with a missing key it returns the
    // default, which may be null.
    return (T) json.optString(key, (String) v);
  }

  @Override
  public void writeToPrefs(SharedPreferences.Editor editor, T newValue) {
    // Branches on the new value's class, not the default's, so a null value falls through to
    // putString.
    Object v = newValue;
    if (v instanceof Boolean) {
      editor.putBoolean(key, (Boolean) v);
    } else if (v instanceof Integer) {
      editor.putInt(key, (Integer) v);
    } else if (v instanceof Long) {
      editor.putLong(key, (Long) v);
    } else if (v instanceof Float) {
      editor.putFloat(key, (Float) v);
    } else if (v instanceof Double) {
      // Doubles are narrowed to float on write, matching how readFromPrefs reads them back.
      editor.putFloat(key, ((Double) v).floatValue());
    } else {
      editor.putString(key, (String) v);
    }
  }
}
