package app.ads2;

public final class InterfaceProviderFactory implements Provider3 {
    public final ConfigModule configHolder;
    public final Provider4 contextProvider;
    public final Provider4 viewConfigProvider;

    public InterfaceProviderFactory(ConfigModule configHolder, Provider4 contextProvider, Provider4 viewConfigProvider) {
        this.configHolder = configHolder;
        this.contextProvider = contextProvider;
        this.viewConfigProvider = viewConfigProvider;
    }

    @Override
    public final Object get() {
        return new InterfaceBinding(configHolder, contextProvider.get(), viewConfigProvider.get());
    }
}
