package app.ads2;

public final class SignalRequest {
    public final CacheProvider signalCacheProvider;
    public final String moduleString;
    public final SignalCollector signalCollector;

    public SignalRequest(CacheProvider signalCacheProvider, String moduleString, SignalCollector signalCollector) {
        this.signalCacheProvider = signalCacheProvider;
        this.moduleString = moduleString;
        this.signalCollector = signalCollector;
    }
}
