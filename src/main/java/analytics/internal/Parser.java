/*
 * A marker interface that types parsers by the message type they produce.
 */
package analytics.internal;

public interface Parser<MessageType> {
}
