package app.ads2;

/** Hands on the shared component's session configuration. */
public final class SessionConfigFactory implements Provider3 {
    public final Provider4<SessionConfig> sessionConfig;

    public SessionConfigFactory(Provider4<SessionConfig> sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    @Override
    public final Object get() {
        return sessionConfig.get();
    }
}
