package app.ads2;

import java.util.Set;

public final class VersionSignalSource {
    public SingleElementSet versionSdkVersions;
    public Set<String> sdkVersionsForSignal;

    public VersionSignalSource(SingleElementSet versionSdkVersions) {
        this.versionSdkVersions = versionSdkVersions;
    }

    public VersionSignalSource(Set<String> sdkVersionsForSignal) {
        this.sdkVersionsForSignal = sdkVersionsForSignal;
    }
}
