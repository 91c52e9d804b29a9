package app.ads2;

/**
 * Holds the lite extension schema and, when its class can be loaded, the full one.
 */
public final class ExtensionSchemaLoader {

  @SuppressWarnings("rawtypes")
  public static final ExtensionSchema2<?> LITE_SCHEMA = new LiteExtensionSchema();

  @SuppressWarnings("rawtypes")
  public static final ExtensionSchema2<?> FULL_SCHEMA = loadFullSchema();

  /**
   * FULL_SCHEMA is null when the class is absent or cannot be built, because every exception is
   * swallowed.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static ExtensionSchema2<?> loadFullSchema() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (ExtensionSchema2<?>) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
