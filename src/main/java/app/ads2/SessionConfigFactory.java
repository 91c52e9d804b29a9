package app.ads2;

public final class SessionConfigFactory implements Provider3 {
    public final Provider4<SessionConfig> sessionConfig;

    public SessionConfigFactory(Provider4<SessionConfig> sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    @Override
    public final Object get() {
        return new SessionConfig(sessionConfig.get());
    }
}
