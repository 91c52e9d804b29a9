package app.ads2;

public final class ImpressionRelayFactory implements Provider3 {
    public final Provider4<ImpressionEmitter> impressionEmitterProvider;

    public ImpressionRelayFactory(Provider4<ImpressionEmitter> impressionEmitterProvider) {
        this.impressionEmitterProvider = impressionEmitterProvider;
    }

    @Override
    public final Object get() {
        return new ImpressionRelay(impressionEmitterProvider.get());
    }
}
