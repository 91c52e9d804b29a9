/*
 * Turns a JSON settings response into a completed future. When isSuccessful is true, it passes the
 * appSettingsJson string to the ad service handle reached through ServiceLocator. Whatever the
 * outcome, a successful call returns an immediate null future.
 */
package app.runtime;

import app.ads2.AdResponseTransformer;
import app.ads2.ExecutableFuture;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.Preconditions;
import app.ads2.FutureUtils;

public final class SettingsResultParser implements AdResponseTransformer {

    public static final AdResponseTransformer PARSER = new SettingsResultParser();

    @Override
    public final ExecutableFuture apply(Object raw) throws JSONException {
        JSONObject json = (JSONObject) raw;
        // A missing isSuccessful key counts as false. If it is true but appSettingsJson is absent,
        // getString throws JSONException and no future is returned.
        if (json.optBoolean("isSuccessful", false)) {
            String appSettings = json.getString("appSettingsJson");
            ServiceLocator.INSTANCE.fileCache.getAdServiceHandle().setUserAgent(appSettings);
        }
        return FutureUtils.immediateFuture(null);
    }
}
