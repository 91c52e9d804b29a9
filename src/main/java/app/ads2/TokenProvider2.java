package app.ads2;

import java.util.concurrent.Executor;

public final class TokenProvider2 implements Provider3 {
    public final ServiceBinder serviceBinder;
    public final Provider4<TokenSource> tokenSource;
    public final Provider4 executorProvider;

    public TokenProvider2(ServiceBinder serviceBinder, Provider4<TokenSource> tokenSource, Provider4 executorProvider) {
        this.serviceBinder = serviceBinder;
        this.tokenSource = tokenSource;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(tokenSource.get(), (Executor) executorProvider.get());
    }
}
