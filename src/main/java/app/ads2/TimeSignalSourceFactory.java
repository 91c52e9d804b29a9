package app.ads2;

public final class TimeSignalSourceFactory implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;

    public TimeSignalSourceFactory(Provider4<ListeningExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new TimeSignalSource(executorProvider.get());
    }
}
