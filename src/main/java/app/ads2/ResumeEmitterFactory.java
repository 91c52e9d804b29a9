package app.ads2;

import java.util.Set;

public final class ResumeEmitterFactory implements Provider3 {
    public final Provider4<PauseEmitter> pauseEmitterProvider;
    public final Provider4<Set<Binding<ResumeListener>>> resumeListeners;
    public final Provider4 executorProvider;

    public ResumeEmitterFactory(Provider4<PauseEmitter> pauseEmitterProvider, Provider4<Set<Binding<ResumeListener>>> resumeListeners, Provider4 executorProvider) {
        this.pauseEmitterProvider = pauseEmitterProvider;
        this.resumeListeners = resumeListeners;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new ResumeEmitter(pauseEmitterProvider.get(), resumeListeners.get(), executorProvider.get());
    }
}
