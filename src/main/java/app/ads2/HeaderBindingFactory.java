package app.ads2;

public final class HeaderBindingFactory implements Provider3 {
    public final Provider4<SessionClock> sessionClock;
    public final Provider4 executorProvider;

    public HeaderBindingFactory(Provider4<SessionClock> sessionClock, Provider4 executorProvider) {
        this.sessionClock = sessionClock;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(sessionClock.get(), Executors2.executor);
    }
}
