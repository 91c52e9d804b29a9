package app.ads2;

public final class SchemaRegistry {

  /**
   * Loaded once at class initialisation. Null if the class is absent or construction throws.
   */
  public static final MapSchema fullSchema = loadFullSchema();

  public static final MapSchema liteSchema = new MapMergeOperations();

  // Null when the full schema class is not available.
  private static MapSchema loadFullSchema() {
    try {
      Class<?> clazz = Class
          .forName("com.google.protobuf.MapFieldSchemaFull");
      return (MapSchema)
          clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
