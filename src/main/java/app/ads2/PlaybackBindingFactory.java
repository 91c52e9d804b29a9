package app.ads2;

import java.util.concurrent.Executor;

public final class PlaybackBindingFactory implements Provider3 {
    public final AdResponseHolder responseHolder;
    public final Provider4<AssetTracker> trackerProvider;
    public final Provider4 executor;

    public PlaybackBindingFactory(AdResponseHolder responseHolder, Provider4<AssetTracker> trackerProvider, Provider4 executor) {
        this.responseHolder = responseHolder;
        this.trackerProvider = trackerProvider;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        return new Binding<>(trackerProvider.get(), (Executor) executor.get());
    }
}
