package app.ads2;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * JsonBundleLoader parses the JSON array held in a flag and saves it to a {@link Bundle}.
 */
public final class JsonBundleLoader implements Callable {

  public final JsonBundleSource source;

  @Override
  public final Object call() {
    // Stays null when the flag is empty or its value is not a valid JSON array.
    BundleResult result = null;

    non_null:
    // Build a bundle only when the flag holds a JSON array.
    {
      if (this.source == null) {
        // With no source, this throws NullPointerException before the flag is read.
        throw null;
      }

      FlagValue<String> flag = FlagKeys.BUNDLE_KEYS_JSON;
      String flagString = AdsConfig.INSTANCE.settings.get(flag);

      if (TextUtils.isEmpty(flagString)) {
        break non_null;
      }

      JSONArray jsonArray;

      // Create a JSONArray from the flag value.
      try {
        jsonArray = new JSONArray(flagString);
      } catch (JSONException err) {
        String errorMsg = "JSON parsing error";
        Preconditions.AdLogger.logError(errorMsg, err);
        break non_null;
      }

      // Convert the array into a bundle.
      Bundle bundle = JsonBundleSource.toBundle(this.source.context, jsonArray);
      result = new BundleResult(bundle);

    }

    return result;
  }

  public JsonBundleLoader(JsonBundleSource source) {
    this.source = source;
  }
}
