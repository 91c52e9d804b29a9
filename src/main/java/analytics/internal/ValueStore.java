/*
 * Operations for turning store entries into metadata, keys, objects and map views, for checking
 * entries, reading with a default, and putting values.
 */
package analytics.internal;

import java.util.Map;

public interface ValueStore {

  Operation<?, ?> toMetadata(
      Object entry);

  Map<?, ?> toMapView(Object entity);

  boolean isValid(Object entry);

  Object getOrDefault(Object entry, Object defaultValue);

  Map<?, ?> getMap(Object source);

  Object toObject(Object entry);

  Object toKey(Object entry);

  int putValue(int size, Object entry, Object value);

}
