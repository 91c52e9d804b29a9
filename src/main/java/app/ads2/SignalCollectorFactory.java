package app.ads2;

public final class SignalCollectorFactory implements Provider3 {
    public final ConfigHolder7 configHolder7;

    public SignalCollectorFactory(ConfigHolder7 configHolder7) {
        this.configHolder7 = configHolder7;
    }

    @Override
    public final Object get() {
        // SignalCollector's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("SignalCollector is not built from these bindings");
    }
}
