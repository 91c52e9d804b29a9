package app.ads2;

public final class ViewabilityConfig {
    public final Object appContext;
    public final ResponseInfo responseInfo;

    public ViewabilityConfig(Object appContext, ResponseInfo responseInfo) {
        this.appContext = appContext;
        this.responseInfo = responseInfo;
    }
}
