package app.ads2;

public final class BuildSignalSource {
    public final ListeningExecutor buildExecutor;
    public final RequestContext buildContext;
    public final VersionInfo buildVersionInfo;

    public BuildSignalSource(ListeningExecutor buildExecutor, RequestContext buildContext, VersionInfo buildVersionInfo) {
        this.buildExecutor = buildExecutor;
        this.buildContext = buildContext;
        this.buildVersionInfo = buildVersionInfo;
    }
}
