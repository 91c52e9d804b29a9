/*
 * Holds three optional values under integer keys and converts them to and from a string through
 * SerializableMap.
 */
package app.ads2;

import java.util.HashMap;

/**
 * Stores cache params values.
 */
public final class CacheParams extends SerializableMap<Integer, Object> {
  public CacheParams(String str) {
    loadFromString(str);
  }

  public Long timestamp;
  public Boolean active;
  public Boolean verified;

  @Override
  public final HashMap<Integer, Object> toMap() {
    HashMap<Integer, Object> parcelMap = new HashMap<>();
    // Key numbering is 0 for timestamp, 1 for verified and 2 for active, and loadFromString reads
    // the same keys, so both methods must change together.
    parcelMap.put(0, timestamp);
    parcelMap.put(1, verified);
    parcelMap.put(2, active);
    return parcelMap;
  }

  public final void loadFromString(String parcelString) {
    HashMap fields = SerializableMap.parseMap(parcelString);
    // When parsing yields null, the fields keep their earlier values, which are null right after
    // construction.
    if (fields != null) {
      timestamp = ((Long) fields.get(0));
      verified = ((Boolean) fields.get(1));
      active = ((Boolean) fields.get(2));
    }
  }
}
