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
        // The ad load coordinator's class is not written yet
        throw new UnsupportedOperationException("The ad load coordinator is not available");
    }

    public static AdLoadCoordinatorFactory create(Provider4<RequestConfig> requestConfigProvider, Provider4<LoadEmitter> loadEmitterProvider, Provider4<StateEmitter> stateEmitter) {
        return new AdLoadCoordinatorFactory(requestConfigProvider, loadEmitterProvider, stateEmitter);
    }
}
