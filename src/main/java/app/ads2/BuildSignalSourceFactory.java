package app.ads2;

public final class BuildSignalSourceFactory implements Provider3 {
    public final Provider4<ListeningExecutor> executorProvider;
    public final Provider4<RequestContext> requestContextForBuild;
    public final Provider4<VersionInfo> versionInfoForBuild;

    public BuildSignalSourceFactory(Provider4<ListeningExecutor> executorProvider, Provider4<RequestContext> requestContextForBuild, Provider4<VersionInfo> versionInfoForBuild) {
        this.executorProvider = executorProvider;
        this.requestContextForBuild = requestContextForBuild;
        this.versionInfoForBuild = versionInfoForBuild;
    }

    @Override
    public final Object get() {
        return new BuildSignalSource(executorProvider.get(), requestContextForBuild.get(), versionInfoForBuild.get());
    }
}
