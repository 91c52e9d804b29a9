/*
 * Empty generic type pairing a containing message type with a field value type.
 */
package analytics.internal;

public class FieldDescriptor<ContainingType extends MessageLite3, Type> {
}
