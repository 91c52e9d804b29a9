/*
 * Empty abstract builder base, typed by its message and by its own subclass.
 */
package analytics.internal;

public abstract class AbstractMessageBuilder<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements Value2 {
}
