/*
 * Holds a map from string keys to nested string-to-string maps, kept by reference.
 */
package analytics.internal;

import java.util.Map;

public final class ConfigMap {

  public final Map<String, Map<String, String>> entries;

  public ConfigMap(Map<String, Map<String, String>> entries) {
    this.entries = entries;
  }
}
