package app.ads2;

import java.util.concurrent.Executor;

public final class HeaderBindingFactory implements Provider3 {
    public final Provider4<SessionClock> sessionClock;
    public final Provider4 executorProvider;

    public HeaderBindingFactory(Provider4<SessionClock> sessionClock, Provider4 executorProvider) {
        this.sessionClock = sessionClock;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(sessionClock.get(), (Executor) executorProvider.get());
    }
}
