package app.ads2;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class LoggerStageListenersFactory implements Provider3 {
    public final Provider4 stageLoggerExecutor;
    public final Provider4<StageLogger> stageLoggerProvider;

    public LoggerStageListenersFactory(Provider4 stageLoggerExecutor, Provider4<StageLogger> stageLoggerProvider) {
        this.stageLoggerExecutor = stageLoggerExecutor;
        this.stageLoggerProvider = stageLoggerProvider;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(stageLoggerProvider.get(), (Executor) stageLoggerExecutor.get()));
    }
}
