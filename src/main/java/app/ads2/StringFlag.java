/*
 * A string-typed flag. It reads its value from shared preferences, a bundle or JSON, and each read
 * falls back to the default held in value. Writes go only to shared preferences.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringFlag extends FlagValue {

	public StringFlag(String key, String defaultValue) {
		super(1, key, defaultValue, null);
	}

	@Override
	public Object readFromPrefs( SharedPreferences preferences) {
		return preferences.getString(key, (String) value);
	}

	@Override
	public Object readFromBundle( Bundle bundle) {
		String key_ = String.valueOf(key);
		// Bundle entries are looked up under the fixed prefix followed by the flag key; an empty
		// key makes the lookup use the prefix alone. If the entry exists but is not a String,
		// getString returns null instead of the default.
		if (bundle.containsKey(key_.length() != 0 ? "com.google.android.gms.ads.flag.".concat(key_) : new String("com.google.android.gms.ads.flag."))) {
			key_ = String.valueOf(key);
			return bundle.getString(key_.length() != 0 ? "com.google.android.gms.ads.flag.".concat(key_) : new String("com.google.android.gms.ads.flag."));
		}
		return (String) value;

	}

	@Override
	public void writeToPrefs( SharedPreferences.Editor prefsEditor, Object value) {
		String stringValue = (String) value;
		prefsEditor.putString(key, stringValue);
	}

	@Override
	public Object readFromJson( JSONObject json) {
		// The default is used only when the key is absent. A non-string JSON value is converted to
		// its string form.
		return json.optString(key, (String) value);
	}
}
