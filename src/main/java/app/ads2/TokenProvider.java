package app.ads2;

public final class TokenProvider implements Provider3 {
    public final Provider4<String> userId;
    public final Provider4 adSettings;
    public final Provider4 permissionsCollector;

    public TokenProvider(Provider4<String> userId, Provider4 adSettings, Provider4 permissionsCollector) {
        this.userId = userId;
        this.adSettings = adSettings;
        this.permissionsCollector = permissionsCollector;
    }

    @Override
    public final Object get() {
        // The graph builds the same task from the same three bindings in this order (AdComponent's
        // signal sources): the user id, the executor, the adapter config.
        return new SignalFetchTask(userId.get(), (ListeningExecutor) adSettings.get(), (SignalConfig) permissionsCollector.get());
    }

    public static TokenProvider create(Provider4<String> userId, Provider4 adSettings, Provider4 permissionsCollector) {
        return new TokenProvider(userId, adSettings, permissionsCollector);
    }
}
