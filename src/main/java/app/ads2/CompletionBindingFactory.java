package app.ads2;

import java.util.concurrent.Executor;

public final class CompletionBindingFactory implements Provider3 {
    public final ServiceBinder serviceBinder;
    public final Provider4<Executor> executor;

    public CompletionBindingFactory(ServiceBinder serviceBinder, Provider4<Executor> executor) {
        this.serviceBinder = serviceBinder;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        // The completion listener: ServiceBinder carries none
        throw new UnsupportedOperationException("The completion listener is not available");
    }
}
