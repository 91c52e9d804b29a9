package app.ads2;

/** The executor slot of ListenerSet2; nothing sets or reads it yet. */
public interface RequestExecutor {
}
