/*
 * Every source is read under the same key, with the bundle adding a fixed prefix to it. Each read
 * returns the inherited default when the key is absent.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * A flag that stores a float value; an absent entry gives the default.
 */
public final class EventParcel extends FlagValue<Float> {

    public EventParcel(String key, float defaultValue) {
        // The default is kept in the inherited value field, which the reads below fall back to.
        super(1, key, defaultValue, null);
    }

    @Override
    public Float readFromPrefs(SharedPreferences preferences) {
        return preferences.getFloat(key, value);
    }

    @Override
    public Float readFromBundle(Bundle bundle) {
        String name = "com.google.android.gms.ads.flag." + key;
        // Presence is checked first because Bundle.getFloat gives 0 for a missing key, not this
        // flag's default.
        return bundle.containsKey(name) ? bundle.getFloat(name) : value;
    }

    @Override
    public Float readFromJson(JSONObject json) {
        // optDouble returns the default when the key is missing or not numeric; the double is then
        // narrowed to float.
        return (float) json.optDouble(key, value);
    }

    @Override
    public void writeToPrefs(SharedPreferences.Editor editor, Float flagValue) {
        editor.putFloat(key, flagValue);
    }
}
