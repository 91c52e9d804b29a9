package analytics.internal;

/**
 * A message as its layout information refers to it.
 */
public interface Operand extends MessageLite3 {
}
