package app.ads2;

import android.content.SharedPreferences;

/**
 * The SDK's flag values (AdsConfig.INSTANCE.settings). Once the SDK has its flag preferences, a
 * flag is read from them; until then, and for flags not stored, its default applies.
 */
public final class Settings3 {
    public SharedPreferences preferences;

    public <T> T get(FlagValue<T> flag) {
        return preferences == null ? flag.value : flag.readFromPrefs(preferences);
    }
}
