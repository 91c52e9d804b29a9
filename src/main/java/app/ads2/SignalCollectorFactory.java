package app.ads2;

public final class SignalCollectorFactory implements Provider3 {
    public final ConfigHolder7 configHolder7;

    public SignalCollectorFactory(ConfigHolder7 configHolder7) {
        this.configHolder7 = configHolder7;
    }

    @Override
    public final Object get() {
        return new SignalCollector((AdSignalsProvider) configHolder7);
    }
}
