/*
 * A marker interface with no methods; EventSender casts its instance to TransportRuntime.
 */
package app.transport.encoding;

public interface Dependencies {}
