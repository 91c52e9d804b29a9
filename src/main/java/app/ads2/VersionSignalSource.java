package app.ads2;

public final class VersionSignalSource {
    public final SingleElementSet versionSdkVersions;

    public VersionSignalSource(SingleElementSet versionSdkVersions) {
        this.versionSdkVersions = versionSdkVersions;
    }
}
