/*
 * Runs as a Sink over a request JSONObject. It stores the bundle, converted to a JSON string by
 * the service locator's urlNavigatorFactory, under the object nested at device and then
 * play_store.
 */
package app.ads2;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.Preconditions.AdLogger;
import app.runtime.ServiceLocator;
import ads.internal.JsonHelper;

/** Sets the "parental_controls" field if non-null in a JSONObject. */
public final class ParentalControlsWriter implements Sink {

    public Bundle parentalControlsBundle;

    public ParentalControlsWriter(Bundle parentalControlsBundle) {
      this.parentalControlsBundle = parentalControlsBundle;
    }

    @Override
    public final void accept(Object input) {
      final JSONObject jsonObject = (JSONObject) input;
      // A null bundle leaves the JSON untouched.
      if (parentalControlsBundle == null) {
        return;
      }
      try {
        JsonHelper.getObject(JsonHelper.getObject(jsonObject, "device"), "play_store")
            .put(
                "parental_controls",
                ServiceLocator.INSTANCE.urlNavigatorFactory.toJsonString(parentalControlsBundle));
      } catch (JSONException e) {
        // Swallow exception.
        AdLogger.debug("Failed putting parental controls bundle.");
      }
    }
  }
