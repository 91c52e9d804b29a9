package app.ads2;

public final class SessionEventListenerFactory implements Provider3 {
    public final SessionEventModule sessionEventModule;
    public final Provider4<ClientSession> clientSession;

    public SessionEventListenerFactory(SessionEventModule sessionEventModule, Provider4<ClientSession> clientSession) {
        this.sessionEventModule = sessionEventModule;
        this.clientSession = clientSession;
    }

    @Override
    public final Object get() {
        return new Binding<>(clientSession.get(), Executors2.executor);
    }
}
