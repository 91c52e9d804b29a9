package app.ads2;

public final class ExperimentSignalSource {
    public final ListeningExecutor experimentExecutor;
    public final ExperimentStore experimentStore;
    public final RequestContext experimentContext;
    public final String experimentSdkVersion;

    public ExperimentSignalSource(ListeningExecutor experimentExecutor, ExperimentStore experimentStore, RequestContext experimentContext, String experimentSdkVersion) {
        this.experimentExecutor = experimentExecutor;
        this.experimentStore = experimentStore;
        this.experimentContext = experimentContext;
        this.experimentSdkVersion = experimentSdkVersion;
    }
}
