/*
 * On success, passes the result map, the stored key list and the name to the store's dispatchGmsg,
 * and does nothing on failure.
 */
package app.ads2;

import java.util.List;
import java.util.Map;

public final class MapStoreCallback implements ResultCallback {
    public final AdWebViewClient2 store;
    public final List keys;
    public final String name;

    public MapStoreCallback(AdWebViewClient2 adWebViewBridge, List list, String str) {
        this.store = adWebViewBridge;
        this.keys = list;
        this.name = str;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a Map, or the cast throws ClassCastException.
        this.store.dispatchGmsg((Map) obj, this.keys, this.name);
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
