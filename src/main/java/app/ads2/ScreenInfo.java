package app.ads2;

public final class ScreenInfo {
    public final NativeAdViewBinder viewBinderModule;
    public final Object hostContext;
    public final Object reportConfig;

    public ScreenInfo(NativeAdViewBinder viewBinderModule, Object hostContext, Object reportConfig) {
        this.viewBinderModule = viewBinderModule;
        this.hostContext = hostContext;
        this.reportConfig = reportConfig;
    }
}
