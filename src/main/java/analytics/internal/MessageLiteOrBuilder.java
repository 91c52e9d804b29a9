package analytics.internal;

/**
 * A message or its builder: both know the message type's default instance.
 */
public interface MessageLiteOrBuilder {

    MessageLite3 getDefaultInstanceForType();

    boolean isInitialized();
}
