/*
 * A message type that can produce a copy of itself through copy().
 */
package analytics.internal;

public interface CopyableMessage extends MessageLite3, Cloneable {
    CopyableMessage copy();
}
