package app.analytics2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

/**
 * The measurement preferences file, written from its callers (BooleanPreference, LongPreference,
 * PersistedString, AppLogger): one SharedPreferences, opened on first use.
 */
public class PreferenceStore {
    /** What a monitored value reports when there is nothing to count (AppLogger). */
    public static final Pair<String, Long> EMPTY_VALUE = new Pair<>("", 0L);

    public final Context context;
    public SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    public final synchronized SharedPreferences getSharedPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
        return preferences;
    }
}
