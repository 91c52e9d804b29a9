package app.ads2;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class TimingShowListenersFactory implements Provider3 {
    public final ExecutorModule executorModule;
    public final Provider4<TimingRecorder> timingRecorderForShow;
    public final Provider4 showExecutor;

    public TimingShowListenersFactory(ExecutorModule executorModule, Provider4<TimingRecorder> timingRecorderForShow, Provider4 showExecutor) {
        this.executorModule = executorModule;
        this.timingRecorderForShow = timingRecorderForShow;
        this.showExecutor = showExecutor;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(timingRecorderForShow.get(), (Executor) showExecutor.get()));
    }
}
