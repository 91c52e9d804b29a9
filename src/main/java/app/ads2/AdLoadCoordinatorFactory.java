package app.ads2;

public final class AdLoadCoordinatorFactory implements Provider3 {
    public final Provider4<RequestConfig> requestConfigProvider;
    public final Provider4<LoadEmitter> loadEmitterProvider;
    public final Provider4<StateEmitter> stateEmitter;

    public AdLoadCoordinatorFactory(Provider4<RequestConfig> requestConfigProvider, Provider4<LoadEmitter> loadEmitterProvider, Provider4<StateEmitter> stateEmitter) {
        this.requestConfigProvider = requestConfigProvider;
        this.loadEmitterProvider = loadEmitterProvider;
        this.stateEmitter = stateEmitter;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }

    public static AdLoadCoordinatorFactory create(Provider4<RequestConfig> requestConfigProvider, Provider4<LoadEmitter> loadEmitterProvider, Provider4<StateEmitter> stateEmitter) {
        return new AdLoadCoordinatorFactory(requestConfigProvider, loadEmitterProvider, stateEmitter);
    }
}
