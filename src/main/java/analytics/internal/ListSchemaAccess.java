package analytics.internal;

/**
 * How a list schema reaches the list fields.
 */
public interface ListSchemaAccess {
}
