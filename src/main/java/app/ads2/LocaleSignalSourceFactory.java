package app.ads2;

public final class LocaleSignalSourceFactory implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;

    public LocaleSignalSourceFactory(Provider4<ListeningExecutor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new LocaleSignalSource(executorProvider.get());
    }
}
