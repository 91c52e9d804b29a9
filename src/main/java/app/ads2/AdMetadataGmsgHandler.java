/*
 * Converts an ad metadata message into a bundle for its listener. Parsing finishes before the
 * single listener call, so a failure sends nothing.
 */
package app.ads2;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

import app.ads2.Preconditions.AdLogger;

/** /adMetadata: the ad's metadata ("info", a JSON object of strings) goes to the listener as a bundle. */
public final class AdMetadataGmsgHandler implements ParameterizedListener<Object> {
    public final BundleListener listener;

    public AdMetadataGmsgHandler(BundleListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent(Object source, Map<String, String> params) {
        // Without a listener, the message is dropped before its parameters are read.
        if (listener == null) {
            return;
        }
        String info = params.get("info");
        if (info == null) {
            AdLogger.warn("Ad metadata with no info parameter.");
            return;
        }
        try {
            JSONObject json = new JSONObject(info);
            Bundle metadata = new Bundle();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString coerces non-string values, so info {"a":"x","n":5} gives a bundle with
                // a="x" and n="5".
                metadata.putString(key, json.getString(key));
            }
            listener.onBundleReceived("onAdMetadata", metadata);
        } catch (JSONException e) {
            AdLogger.logError("Failed to convert ad metadata to JSON.", e);
        }
    }
}
