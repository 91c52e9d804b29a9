/*
 * Integer flag that reads its value from shared preferences, a Bundle or JSON, falling back to its
 * default each time, and writes values to a preferences editor. Bundle lookups add a fixed prefix
 * before the flag key, while preferences and JSON use the bare key.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * FlagValue specialization for Integer flags.
 */
public final class IntFlag extends FlagValue {
    /** Reads the integer preference. */
    @Override
    public final Object readFromPrefs(SharedPreferences prefs) {
        // The default is unboxed for getInt, so the stored default must be a non-null Integer.
        return Integer.valueOf(prefs.getInt(this.key, (Integer) this.value));
    }

    /** Reads the integer flag from the bundle. */
    @Override
    public final Object readFromBundle(Bundle extras) {
        String keyName = String.valueOf(this.key);
        // For key x the bundle key is the prefix followed by x, and an empty key gives the prefix
        // alone.
        String internalKey = keyName.length() != 0 ? "com.google.android.gms.ads.flag.".concat(keyName)
                : new String("com.google.android.gms.ads.flag.");
        // Checking containsKey first matters because getInt returns 0 for a missing key, which
        // would hide the default.
        if (extras.containsKey(internalKey)) {
            String keyName2 = String.valueOf(this.key);
            String internalKey2 = keyName2.length() != 0 ?
                    "com.google.android.gms.ads.flag.".concat(keyName2) :
                    new String("com.google.android.gms.ads.flag.");
            return Integer.valueOf(extras.getInt(internalKey2));
        }
        // Reached only when the bundle lacks the prefixed key.
        return (Integer) this.value;
    }

    /** Writes the integer flag to the editor. */
    @Override
    public final void writeToPrefs(SharedPreferences.Editor editor, Object value) {
        // The value must be an Integer, or the cast fails.
        editor.putInt(this.key, ((Integer) value).intValue());
    }

    /** Reads the integer flag from a JSON object. */
    @Override
    public final Object readFromJson(JSONObject json) {
        // optInt falls back to the default when the key is missing or its value can't be read as a
        // number.
        return Integer.valueOf(json.optInt(this.key, ((Integer) this.value).intValue()));
    }

    public IntFlag(String key, Integer defaultValue) {
        super(1, key, defaultValue, null);
    }
}
