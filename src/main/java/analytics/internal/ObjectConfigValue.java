package analytics.internal;

/**
 * An empty IndexedTable, shared through one INSTANCE.
 */
public final class ObjectConfigValue extends IndexedTable<Object, Object> {

  public ObjectConfigValue() {
    super(ObjectArrays.EMPTY, 0);
  }

  public static final ObjectConfigValue INSTANCE = new ObjectConfigValue();
}
