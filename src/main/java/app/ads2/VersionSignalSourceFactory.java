package app.ads2;

import java.util.Set;

public final class VersionSignalSourceFactory implements Provider3 {
    public final Provider4<Set<String>> sdkVersionsForSignal;

    public VersionSignalSourceFactory(Provider4<Set<String>> sdkVersionsForSignal) {
        this.sdkVersionsForSignal = sdkVersionsForSignal;
    }

    @Override
    public final Object get() {
        return new VersionSignalSource(sdkVersionsForSignal.get());
    }
}
