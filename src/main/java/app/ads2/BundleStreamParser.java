/*
 * Wraps the input stream in a JSON reader for a SignalParamsReader and attaches the request's
 * extras as a JSON string. It returns the reader as an already completed future.
 */
package app.ads2;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

public final class BundleStreamParser implements AdResponseTransformer {

  public final ParcelableAdRequest source;

  public BundleStreamParser(ParcelableAdRequest source) {
    this.source = source;
  }

  @Override
  public final ExecutableFuture apply(Object input) throws IOException, JSONException {
    // The input must be an InputStream; the reader uses the platform default charset.
    SignalParamsReader params = new SignalParamsReader(
        new JsonReader(
            new InputStreamReader(
                (InputStream)input)));
    Bundle bundle = source.extras;
    try {
      // The extras are converted through the shared service locator's factory.
      String json = app.runtime.ServiceLocator.INSTANCE.urlNavigatorFactory.toJsonString(bundle).toString();
      params.stringValue = json;
    } catch (JSONException e) {
      // On JSONException the params fall back to an empty JSON object string, so the result always
      // carries a string value.
      params.stringValue = "{}";
    }
    return FutureUtils.immediateFuture(params);
  }
}
