package app.ads2;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class TimingImpressionListenersFactory implements Provider3 {
    public final ExecutorModule executorModule;
    public final Provider4<TimingRecorder> timingRecorderForImpressions;
    public final Provider4 impressionExecutor;

    public TimingImpressionListenersFactory(ExecutorModule executorModule, Provider4<TimingRecorder> timingRecorderForImpressions, Provider4 impressionExecutor) {
        this.executorModule = executorModule;
        this.timingRecorderForImpressions = timingRecorderForImpressions;
        this.impressionExecutor = impressionExecutor;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(timingRecorderForImpressions.get(), (Executor) impressionExecutor.get()));
    }
}
