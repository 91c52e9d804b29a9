/*
 * Joins two futures into one cache entry: once the response and the JSON object are both
 * available, they are stored together under the response body string, and that string's bytes are
 * returned as a stream.
 */
package app.ads2;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class CacheLoadCallable implements Callable {
  public final PersistFlagsOwner cache;
  public final ExecutableFuture responseFuture;
  public final ExecutableFuture jsonFuture;

  public CacheLoadCallable(PersistFlagsOwner cache, ExecutableFuture responseFuture,
      ExecutableFuture jsonFuture) {
    this.cache = cache;
    this.responseFuture = responseFuture;
    this.jsonFuture = jsonFuture;
  }

  @Override
  public final Object call() throws Exception {
    PersistFlagsOwner cache = this.cache;
    ExecutableFuture response = this.responseFuture;
    ExecutableFuture future = this.jsonFuture;
    if (cache == null) {
      throw null;
    }
    // get() blocks until each future has a value, so this call waits for both inputs before
    // touching the cache.
    ResponseData responseData = (ResponseData) response.get();
    String url = responseData.body;
    JSONObject items = (JSONObject) future.get();
    // A second entry for the same body string replaces the first.
    cache.entries.put(
        url, new RequestPayload((ResponseData) response.get(), items));
    // The stream holds the key's UTF-8 bytes, e.g. "ab" gives a two-byte stream.
    return new ByteArrayInputStream(url.getBytes(Charsets.UTF_8));
  }
}
