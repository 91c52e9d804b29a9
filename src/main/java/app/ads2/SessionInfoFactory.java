package app.ads2;

public final class SessionInfoFactory implements Provider3 {
    public final ProviderModule sessionScope;

    public SessionInfoFactory(ProviderModule sessionScope) {
        this.sessionScope = sessionScope;
    }

    @Override
    public final Object get() {
        return new SessionInfo(sessionScope);
    }

    public static SessionInfo provide(ProviderModule module) {
        // The session info: ProviderModule carries none
        throw new UnsupportedOperationException("The session info is not available");
    }
}
