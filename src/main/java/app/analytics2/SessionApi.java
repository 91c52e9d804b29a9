/*
 * Declares session storage operations on Bundle payloads keyed by scope or key strings: storing,
 * saving, removing, querying, counting, fetching parameters and restoring state. It also declares
 * identity accessors and a timestamp.
 */
package app.analytics2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface SessionApi
{
    void storeEntry(String scope, String categoryKey, Bundle data);

    void removeEntry(String scope);

    List<Bundle> queryRecords(String entityId, String groupId);

    String getName();

    String getKey();

    String getLabel();

    String getToken();

    void deleteKey(String key);

    long getTimestamp();

    void saveEntry(String key, String subKey, Bundle data);

    int countItems(String key);

    Map<String, Object> fetchParams(String key, String subKey, boolean asJson);

    void restoreState(Bundle state);
}
