/*
 * Declares the checks for whether a message type is supported and how to look up its schema.
 */
package analytics.internal;

public interface ClassResolver {
  boolean isSupported(Class<?> messageType);

  ConfigValue getSchema(Class<?> messageType);
}
