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
        // SignalFetchTask's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("SignalFetchTask is not built from these bindings");
    }

    public static TokenProvider create(Provider4<String> userId, Provider4 adSettings, Provider4 permissionsCollector) {
        return new TokenProvider(userId, adSettings, permissionsCollector);
    }
}
