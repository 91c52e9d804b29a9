/*
 * Marker interface with a MessageType type parameter and no methods.
 */
package app.ads2;

public interface Message2<MessageType> {}
