package analytics.internal;

/**
 * Makes the list schemas of repeated fields; FieldAccessor's two schemas need none.
 */
public interface ListSchemaFactory {
}
