/*
 * Holds four Long fields filled from a serialized string and exposes them as a map keyed 0 to 3.
 */
package app.ads2;

import java.util.HashMap;

/**
 * SerializedLongMap keeps four Long values stored under the indexes 0 to 3.
 */
public final class SerializedLongMap extends SerializableMap<Integer, Long> {

  /**
   * Restores the values from the given serialized string.
   */
  public SerializedLongMap(String str) {
    restore(str);
  }

  @Override
  public final HashMap<Integer, Long> toMap() {
    // All four keys are always put, even when a field is null.
    HashMap<Integer, Long> hashMap = new HashMap<>();
    hashMap.put(0, this.value0);
    hashMap.put(1, this.value1);
    hashMap.put(2, this.value2);
    hashMap.put(3, this.value3);
    return hashMap;
  }

  public final void restore(String str) {
    HashMap hashMap = SerializableMap.parseMap(str);

    // When parsing returns null the fields keep their current values, which are null on a newly
    // built object.
    if (hashMap != null) {
      this.value0 = (Long) hashMap.get(0);
      this.value1 = (Long) hashMap.get(1);
      this.value2 = (Long) hashMap.get(2);
      this.value3 = (Long) hashMap.get(3);
    }
  }

  public Long value0;
  public Long value1;
  public Long value2;
  public Long value3;
}
