/*
 * Reads a long flag from shared preferences, a Bundle or JSON, each falling back to the default
 * held in value, and writes a value back to preferences.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * A flag that stores a long value; an absent entry gives the default.
 */
public final class LongFlag extends FlagValue<Long> {

    public LongFlag(String key, long defaultValue) {
        super(1, key, defaultValue, null);
    }

    @Override
    public Long readFromPrefs(SharedPreferences preferences) {
        return preferences.getLong(key, value);
    }

    @Override
    public Long readFromBundle(Bundle bundle) {
        // Bundle entries carry a prefix, so key "x" is looked up as
        // "com.google.android.gms.ads.flag.x"; a missing entry gives the default.
        String name = "com.google.android.gms.ads.flag." + key;
        return bundle.containsKey(name) ? bundle.getLong(name) : value;
    }

    @Override
    public Long readFromJson(JSONObject json) {
        // optLong gives the default both when the key is missing and when its value cannot be read
        // as a number.
        return (long) json.optLong(key, value);
    }

    @Override
    public void writeToPrefs(SharedPreferences.Editor editor, Long flagValue) {
        editor.putLong(key, flagValue);
    }
}
