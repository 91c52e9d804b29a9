package app.ads2;

public final class NavigationHandler {
    public final NavigationModule navigationModule;
    public final Object context;
    public final Object clock;
    public final RequestConfig requestConfig;
    public final Object browser;

    public NavigationHandler(NavigationModule navigationModule, Object context, Object clock, RequestConfig requestConfig, Object browser) {
        this.navigationModule = navigationModule;
        this.context = context;
        this.clock = clock;
        this.requestConfig = requestConfig;
        this.browser = browser;
    }
}
