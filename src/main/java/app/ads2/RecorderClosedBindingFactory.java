package app.ads2;

import java.util.concurrent.Executor;

public final class RecorderClosedBindingFactory implements Provider3 {
    public final Provider4<EventRecorder> recorderProvider;
    public final Provider4 executor;

    public RecorderClosedBindingFactory(Provider4<EventRecorder> recorderProvider, Provider4 executor) {
        this.recorderProvider = recorderProvider;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        return new Binding<>(recorderProvider.get(), (Executor) executor.get());
    }
}
