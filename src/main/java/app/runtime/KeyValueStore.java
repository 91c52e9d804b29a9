/*
 * Holds a named, sorted string map together with the application context.
 */
package app.runtime;

import android.content.Context;

import java.util.Map;
import java.util.TreeMap;

public final class KeyValueStore {
    public final Context appContext;
    public final String storeName;
    public final Map<String, String> values;
    public String lastValue;
    public String sourceName;

    public KeyValueStore(Context context, String storeName) {
        // Keeping the application context instead of the passed one avoids holding an Activity
        // beyond its lifetime.
        this.appContext = context.getApplicationContext();
        this.storeName = storeName;
        // TreeMap iterates its keys in sorted order.
        this.values = new TreeMap();
    }
}
