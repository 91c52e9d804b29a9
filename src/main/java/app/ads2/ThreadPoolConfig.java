package app.ads2;

/** The thread pool slot of ListenerSet2 (Builder.threadPool); nothing reads it yet. */
public final class ThreadPoolConfig {
}
