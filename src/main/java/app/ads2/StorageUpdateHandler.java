/*
 * Converter that takes a JSONObject response and persists it under the holder's key through
 * FlagKeys. It then records the current time as "js_last_update" in the holder's prefs and returns
 * null. Any non-JSONObject response fails at the cast.
 */
package app.ads2;

import org.json.JSONObject;

import app.runtime.ServiceLocator;

public final class StorageUpdateHandler implements Converter3 {

    public final StorageHolder holder;

    public StorageUpdateHandler(StorageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object convert(Object response) {
        StorageHolder holder = this.holder;
        JSONObject object = (JSONObject) response;
        FlagKeys.persist(holder.key, object);
        holder.prefs.edit().putLong("js_last_update", ServiceLocator.INSTANCE.prefsStore.currentTimeMillis()).apply();
        return null;
    }

}
