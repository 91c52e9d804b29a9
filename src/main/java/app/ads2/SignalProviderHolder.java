package app.ads2;

public final class SignalProviderHolder implements Provider3 {
    public final ConfigHolder7 configHolder7;

    public SignalProviderHolder(ConfigHolder7 configHolder7) {
        this.configHolder7 = configHolder7;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
