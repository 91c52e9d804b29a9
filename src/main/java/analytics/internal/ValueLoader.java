/*
 * Queries the loader's content URI with its PROJECTION and copies every row into a map from the
 * first column to the second; a later row with the same key overwrites an earlier one.
 */
package analytics.internal;

import android.database.Cursor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads all key/value rows of the loader's flags provider.
 */
public final class ValueLoader implements support.AdLogger.Read<Map<String, String>> {
    public final ConfigurationContentLoader loader;

    public ValueLoader(ConfigurationContentLoader loader) {
        this.loader = loader;
    }

    @Override
    public Map<String, String> call() {
        try (Cursor cursor = loader.resolver.query(loader.uri, ConfigurationContentLoader.PROJECTION, null, null, null)) {
            // A null cursor gives an empty, unmodifiable map; try-with-resources closes the cursor
            // otherwise.
            if (cursor == null) {
                return Collections.emptyMap();
            }
            Map<String, String> values = new HashMap<>(cursor.getCount());
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        }
    }
}
