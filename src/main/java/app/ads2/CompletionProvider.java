package app.ads2;

import java.util.concurrent.Executor;

public final class CompletionProvider implements Provider3 {
    public final ServiceBinder mediaLoader;
    public final Provider4<Executor> executor;

    public CompletionProvider(ServiceBinder mediaLoader, Provider4<Executor> executor) {
        this.mediaLoader = mediaLoader;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        // The completion listener: ServiceBinder carries none
        throw new UnsupportedOperationException("The completion listener is not available");
    }
}
