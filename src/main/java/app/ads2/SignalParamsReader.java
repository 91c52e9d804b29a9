/*
 * Parses one JSON object from a JsonReader, keeping the string under "params" and copying the
 * entries of the "signal_dictionary" map into the extras Bundle; other keys are skipped. The
 * reader must be positioned at the object's start and is left just past its end.
 */
package app.ads2;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import app.json.JsonMaps;

/**
 * Reads signal params and the signal dictionary from JSON.
 */
public final class SignalParamsReader {
  public String stringValue;
  public final String params;
  public Bundle extras;

  public SignalParamsReader(JsonReader reader) throws IllegalStateException, IOException, JSONException, NumberFormatException {
    Map<String, String> dictionary = new HashMap();
    String params = "";
    extras = new Bundle();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // A null name becomes empty so that hashCode can be called; the empty name matches neither
      // case, so its value is skipped.
      if (name == null) {
        name = "";
      }
      int c = -1;
      // The equals check after the hash match guards against hash collisions. c is 0 for params, 1
      // for signal_dictionary and -1 otherwise.
      switch (name.hashCode()) {
        case -271442291:
          if (name.equals("signal_dictionary")) {
            c = 1;
            break;
          }
          break;
        case -995427962:
          if (name.equals("params")) {
            c = 0;
            break;
          }
          break;
      }
      if (c == 0) { params = reader.nextString(); }
      else if (c != 1) { reader.skipValue(); }
      else { dictionary = JsonMaps.readMap(reader); }
    }
    // params stays empty when its key is absent, and a repeated key keeps the last value read.
    this.params = params;
    reader.endObject();
    for (Map.Entry<String, String> entry : dictionary.entrySet()) {
      // Entries with a null key or a null value are left out of extras.
      if (entry.getKey() != null && entry.getValue() != null) {
        extras.putString(entry.getKey(), entry.getValue());
      }
    }
  }
}
