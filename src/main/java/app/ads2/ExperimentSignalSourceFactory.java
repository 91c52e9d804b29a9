package app.ads2;

public final class ExperimentSignalSourceFactory implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;
    public final Provider4<ExperimentStore> experimentStore;
    public final Provider4<RequestContext> requestContextForExperiments;
    public final Provider4<String> sdkVersionForExperiments;

    public ExperimentSignalSourceFactory(Provider4<ListeningExecutor> executorProvider, Provider4<ExperimentStore> experimentStore, Provider4<RequestContext> requestContextForExperiments, Provider4<String> sdkVersionForExperiments) {
        this.executorProvider = executorProvider;
        this.experimentStore = experimentStore;
        this.requestContextForExperiments = requestContextForExperiments;
        this.sdkVersionForExperiments = sdkVersionForExperiments;
    }

    @Override
    public final Object get() {
        return new ExperimentSignalSource(executorProvider.get(), experimentStore.get(), requestContextForExperiments.get(), sdkVersionForExperiments.get());
    }
}
