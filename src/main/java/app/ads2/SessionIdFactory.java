package app.ads2;

public final class SessionIdFactory {
    public static final SessionIdFactory INSTANCE = new SessionIdFactory();
}
