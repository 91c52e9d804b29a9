/*
 * Base for typed configuration flags. Each instance carries an id, a key and a value, and its
 * constructor adds it to the global AdsConfig constants list. Subclasses define how the value is
 * read from preferences, a Bundle or JSON, and how it is written back to preferences. Static
 * factories create the concrete flag types.
 */
package app.ads2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class FlagValue<T> {
    public final int flagId;
    public final String key;
    public final T value;

    public FlagValue(int id, String key, Object value, BooleanFlag booleanFlag) {
        this.flagId  = id;
        this.key =  key;
        // Unchecked cast: a value whose runtime type differs from T is not caught here, but only
        // where it is later used as T.
        this.value = (T) value;

        AdsConfig.INSTANCE.constants.items.add(this);
    }

    public static FlagValue<String> createRegisteredStringFlag(int id, String str2) {
        StringFlag flag = new StringFlag(str2, null);
        AdsConfig.INSTANCE.constants.stringFlags.add(flag);
        return flag;
    }

    public static FlagValue<Boolean> createBooleanFlag(int id, String key, Boolean value) {
        return new BooleanFlag(id, key, value);
    }

    public static FlagValue createFloatFlag(String str) {
        return new EventParcel(str, 0.0f);
    }

    public static FlagValue createIntFlag(String str, int i) {
        return new IntFlag(str, i);
    }

    public static FlagValue createLongFlag(String str, long j) {
        return new LongFlag(str, j);
    }

    public static FlagValue createStringFlag(String str, String str2) {
        return new StringFlag(str, str2);
    }

    public abstract T readFromPrefs(SharedPreferences sharedPreferences);

    public abstract T readFromBundle(Bundle bundle);

    public abstract T readFromJson(JSONObject json);

    public abstract void writeToPrefs(SharedPreferences.Editor editor, T t);
}
