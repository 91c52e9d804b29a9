package app.ads2;

import java.util.concurrent.Executor;

public final class VideoStateListenerFactory implements Provider3 {
    public final Provider4<VideoStateTracker> videoStateTrackerProvider;
    public final Provider4 executorProvider;

    public VideoStateListenerFactory(Provider4<VideoStateTracker> videoStateTrackerProvider, Provider4 executorProvider) {
        this.videoStateTrackerProvider = videoStateTrackerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(videoStateTrackerProvider.get(), (Executor) executorProvider.get());
    }
}
