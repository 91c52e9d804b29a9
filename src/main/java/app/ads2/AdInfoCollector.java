package app.ads2;

public final class AdInfoCollector {
    public final Object appSettings;
    public final Object taskRunner;
    public final RequestConfig requestConfig;
    public final AdUnitInfo adUnitInfo;

    public AdInfoCollector(Object appSettings, Object taskRunner, RequestConfig requestConfig, AdUnitInfo adUnitInfo) {
        this.appSettings = appSettings;
        this.taskRunner = taskRunner;
        this.requestConfig = requestConfig;
        this.adUnitInfo = adUnitInfo;
    }
}
