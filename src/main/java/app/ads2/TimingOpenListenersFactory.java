package app.ads2;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class TimingOpenListenersFactory implements Provider3 {
    public final ExecutorModule executorModule;
    public final Provider4<TimingRecorder> timingRecorderForOpens;
    public final Provider4 timingOpenExecutor;

    public TimingOpenListenersFactory(ExecutorModule executorModule, Provider4<TimingRecorder> timingRecorderForOpens, Provider4 timingOpenExecutor) {
        this.executorModule = executorModule;
        this.timingRecorderForOpens = timingRecorderForOpens;
        this.timingOpenExecutor = timingOpenExecutor;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(timingRecorderForOpens.get(), (Executor) timingOpenExecutor.get()));
    }
}
