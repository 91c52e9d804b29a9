package app.ads2;

public final class ConfigParserFactory implements Provider3 {
    public final Provider4 configSourceProvider;

    public ConfigParserFactory(Provider4 configSourceProvider) {
        this.configSourceProvider = configSourceProvider;
    }

    @Override
    public final Object get() {
        return new ConfigParser(configSourceProvider.get());
    }
}
