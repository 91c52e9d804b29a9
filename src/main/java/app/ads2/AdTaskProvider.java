package app.ads2;

import app.ads2.Preconditions.ErrorSource;

public final class AdTaskProvider implements Provider3 {
    public final Provider4<TaskProvider2> taskProvider2Provider;
    public final Provider4<ErrorSource> errorSourceProvider;

    public AdTaskProvider(Provider4<TaskProvider2> taskProvider2Provider, Provider4<ErrorSource> errorSourceProvider) {
        this.taskProvider2Provider = taskProvider2Provider;
        this.errorSourceProvider = errorSourceProvider;
    }

    @Override
    public final Object get() {
        // Holder's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("Holder is not built from these bindings");
    }
}
