package app.json;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Reads a JSON object of string values into a map (a null value stays null). */
public final class JsonMaps {
  private JsonMaps() {}

  public static Map<String, String> readMap(JsonReader reader) throws IOException {
    Map<String, String> map = new HashMap<>();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        map.put(name, null);
      } else {
        map.put(name, reader.nextString());
      }
    }
    reader.endObject();
    return map;
  }
}
