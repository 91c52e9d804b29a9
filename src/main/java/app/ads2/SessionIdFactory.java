package app.ads2;

public final class SessionIdFactory implements Provider3 {
    public static final SessionIdFactory INSTANCE = new SessionIdFactory();

    @Override
    public final Object get() {
        return null; // TODO
    }
}
