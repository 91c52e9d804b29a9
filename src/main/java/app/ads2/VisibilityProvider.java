package app.ads2;

import java.util.concurrent.Executor;

public final class VisibilityProvider implements Provider3 {
    public final Provider4<TimingTracker> timingTrackerProvider;
    public final Provider4<Executor> executorProvider;

    public VisibilityProvider(Provider4<TimingTracker> timingTrackerProvider, Provider4<Executor> executorProvider) {
        this.timingTrackerProvider = timingTrackerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(timingTrackerProvider.get(), executorProvider.get());
    }
}
