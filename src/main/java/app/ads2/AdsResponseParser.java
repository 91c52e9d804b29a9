/*
 * Turns a JSON response into an already completed future holding its ads array. Before parsing, it
 * adds a completed future of the request to the cache's store.
 */
package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdsResponseParser
    implements AdResponseTransformer {

  public final AdCache cache;
  public final NativeJavascriptExecutor request;

  public AdsResponseParser(AdCache cache, NativeJavascriptExecutor request) {
    this.cache = cache;
    this.request = request;
  }

  @Override
  public final ExecutableFuture apply(Object json) throws ConfigurationException, JSONException {
    // The request is stored even when the response then fails the success check.
    cache.store.add(JsonUtil.FUTURES.immediateFuture(request));
    // optBoolean gives false when "success" is absent, so such a response ends in
    // ConfigurationException.
    if (((JSONObject) json).optBoolean("success")) {
      // getJSONObject and getJSONArray throw JSONException if "json" or "ads" is missing.
      return JsonUtil.FUTURES.immediateFuture(
          ((JSONObject) json).getJSONObject("json").getJSONArray("ads"));
    }
    throw new ConfigurationException("process json failed");
  }
}
