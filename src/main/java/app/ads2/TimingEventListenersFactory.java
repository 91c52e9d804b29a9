package app.ads2;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class TimingEventListenersFactory implements Provider3 {
    public final ExecutorModule executorModule;
    public final Provider4<TimingRecorder> timingRecorder;
    public final Provider4 timingExecutor;

    public TimingEventListenersFactory(ExecutorModule executorModule, Provider4<TimingRecorder> timingRecorder, Provider4 timingExecutor) {
        this.executorModule = executorModule;
        this.timingRecorder = timingRecorder;
        this.timingExecutor = timingExecutor;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(timingRecorder.get(), (Executor) timingExecutor.get()));
    }
}
