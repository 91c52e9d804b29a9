/*
 * Collects entries in mutableParams and, on the first getParams() call, freezes a read-only copy
 * that every later call returns, so entries added afterwards never appear.
 */
package app.ads2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestParams {
    public final Map<String, String> mutableParams = new HashMap();
    public Map<String, String> cachedParams;

    public final synchronized Map<String, String> getParams() {
        if (this.cachedParams == null) {
            this.cachedParams = Collections.unmodifiableMap(new HashMap(this.mutableParams));
        }
        return this.cachedParams;
    }
}
