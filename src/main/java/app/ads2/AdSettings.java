package app.ads2;

/**
 * What a ClassAdapterRegistry hands back for a message class (MessageInfoFactory: the message's
 * newMessageInfo). UnsupportedAdSettings is the one implementation; no file reads these members yet.
 */
public interface AdSettings {
    PayloadMessage getPayload();

    boolean isMuted();

    int getDuration();
}
