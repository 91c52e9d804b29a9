package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

/** Converts a value to and from the JSON sent through the JavaScript bridge. */
public interface ClientCallback<O> {
  O toObject(JSONObject json) throws JSONException;

  JSONObject toJson(O value) throws JSONException;
}
