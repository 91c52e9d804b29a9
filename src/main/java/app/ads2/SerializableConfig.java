/*
 * Holds four strings and a timestamp that round-trip through an integer-keyed map: toMap writes
 * them under keys 0 to 4, and parseFrom reads the same keys back.
 */
package app.ads2;

import java.util.HashMap;

public final class SerializableConfig extends SerializableMap<Integer, Object> {

  /**
   * String members default to "E" and the timestamp to -1; parseFrom restores these defaults for
   * any key that is absent or maps to null.
   */
  public String primary = "E";
  public long timestamp = -1;
  public String secondary = "E";
  public String tertiary = "E";
  public String quaternary = "E";

  public SerializableConfig() {}

  public SerializableConfig(String serializedMap) {
    parseFrom(serializedMap);
  }

  @Override
  public HashMap<Integer, Object> toMap() {
    HashMap<Integer, Object> mapToSerialize = new HashMap<>();
    mapToSerialize.put(0, primary);
    mapToSerialize.put(4, quaternary);
    mapToSerialize.put(3, tertiary);
    mapToSerialize.put(2, secondary);
    mapToSerialize.put(1, timestamp);
    return mapToSerialize;
  }

  /**
   * Reads the members of this class from a serialized map. A member that is missing from the
   * serialized map is set to its default value.
   */
  public void parseFrom(String serialized) {
    HashMap<Integer, Object> deserialized = parseMap(serialized);
    // If parseMap returns null, every member keeps its current value instead of being reset to its
    // default.
    if (deserialized != null) {
      primary = deserialized.get(0) == null ? "E" : (String) deserialized.get(0);
      // Key 1 must hold a Long; any other type throws ClassCastException.
      timestamp = deserialized.get(1) == null ? -1 : (Long) deserialized.get(1);
      secondary = deserialized.get(2) == null ? "E" : (String) deserialized.get(2);
      tertiary = deserialized.get(3) == null ? "E" : (String) deserialized.get(3);
      quaternary = deserialized.get(4) == null ? "E" : (String) deserialized.get(4);
    }
  }
}
