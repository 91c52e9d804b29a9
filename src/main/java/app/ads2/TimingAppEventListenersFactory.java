package app.ads2;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class TimingAppEventListenersFactory implements Provider3 {
    public final ExecutorModule executorModule;
    public final Provider4<TimingRecorder> timingRecorderForAppEvents;
    public final Provider4 appEventExecutor;

    public TimingAppEventListenersFactory(ExecutorModule executorModule, Provider4<TimingRecorder> timingRecorderForAppEvents, Provider4 appEventExecutor) {
        this.executorModule = executorModule;
        this.timingRecorderForAppEvents = timingRecorderForAppEvents;
        this.appEventExecutor = appEventExecutor;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(timingRecorderForAppEvents.get(), (Executor) appEventExecutor.get()));
    }
}
