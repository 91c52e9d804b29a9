package app.ads2;

import java.util.UUID;

public final class SessionIdFactory implements Provider3 {
    public static final SessionIdFactory INSTANCE = new SessionIdFactory();

    @Override
    public final Object get() {
        return UUID.randomUUID().toString();
    }
}
