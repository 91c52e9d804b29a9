/*
 * Exposes two ValueStore instances: fullSchema, built by reflection from a class looked up by
 * name, and liteSchema, a MapMergeOperations.
 */
package app.ads2;

import analytics.internal.ValueStore;

public final class SchemaRegistry {

  public static final ValueStore fullSchema = loadFullSchema();

  public static final ValueStore liteSchema = new MapMergeOperations();

  // Null when the full schema class is not available.
  private static ValueStore loadFullSchema() {
    try {
      Class<?> clazz = Class
          .forName("com.google.protobuf.MapFieldSchemaFull");
      return (ValueStore)
          clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
