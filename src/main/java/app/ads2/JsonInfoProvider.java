/*
 * Contract for building a JSON object from an Android Context.
 */
package app.ads2;

import android.content.Context;

import org.json.JSONObject;

public interface JsonInfoProvider {
    JSONObject getJsonInfo(Context context);
}
