package app.ads2;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class TimingClickListenersFactory implements Provider3 {
    public final ExecutorModule executorModule;
    public final Provider4<TimingRecorder> timingRecorderForClicks;
    public final Provider4 timingClickExecutor;

    public TimingClickListenersFactory(ExecutorModule executorModule, Provider4<TimingRecorder> timingRecorderForClicks, Provider4 timingClickExecutor) {
        this.executorModule = executorModule;
        this.timingRecorderForClicks = timingRecorderForClicks;
        this.timingClickExecutor = timingClickExecutor;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(timingRecorderForClicks.get(), (Executor) timingClickExecutor.get()));
    }
}
