/*
 * Returns a new, empty JSONObject on each call, so no two callers share one instance.
 */
package app.ads2;

import android.content.Context;

import org.json.JSONObject;

public final class JsonObjectFactory implements JsonInfoProvider {
  @Override
  public final JSONObject getJsonInfo(Context context) {
    JSONObject json = new JSONObject();
    return json;
  }
}
