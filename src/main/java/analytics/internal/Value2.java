package analytics.internal;

/**
 * A message builder.
 */
public interface Value2 extends MessageLiteOrBuilder {
}
