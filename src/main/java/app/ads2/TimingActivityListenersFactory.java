package app.ads2;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class TimingActivityListenersFactory implements Provider3 {
    public final ExecutorModule executorModule;
    public final Provider4<TimingRecorder> timingRecorderForActivity;
    public final Provider4 timingActivityExecutor;

    public TimingActivityListenersFactory(ExecutorModule executorModule, Provider4<TimingRecorder> timingRecorderForActivity, Provider4 timingActivityExecutor) {
        this.executorModule = executorModule;
        this.timingRecorderForActivity = timingRecorderForActivity;
        this.timingActivityExecutor = timingActivityExecutor;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(timingRecorderForActivity.get(), (Executor) timingActivityExecutor.get()));
    }
}
