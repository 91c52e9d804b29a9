package app.ads2;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class TimingStageListenersFactory implements Provider3 {
    public final ExecutorModule executorModule;
    public final Provider4<TimingRecorder> timingRecorderForStages;
    public final Provider4 timingStageExecutor;

    public TimingStageListenersFactory(ExecutorModule executorModule, Provider4<TimingRecorder> timingRecorderForStages, Provider4 timingStageExecutor) {
        this.executorModule = executorModule;
        this.timingRecorderForStages = timingRecorderForStages;
        this.timingStageExecutor = timingStageExecutor;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(timingRecorderForStages.get(), (Executor) timingStageExecutor.get()));
    }
}
