/*
 * Abstract accessor with two offset-keyed put operations, exposed through two shared instances
 * built from different subclasses.
 */
package analytics.internal;

public abstract class FieldAccessor {
    public static final FieldAccessor safeAccessor = new ListFieldSchema(null);
    public static final FieldAccessor unsafeAccessor = new ListFieldSchemaFull(null);

    public abstract void putLong(Object target, long offset);

    public abstract <L> void putObject(Object target, Object other, long offset);

    /**
     * The argument is ignored; both shared instances pass null.
     */
    public FieldAccessor(ListSchemaFactory capacityField) {
    }
}
