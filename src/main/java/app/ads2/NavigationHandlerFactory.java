package app.ads2;

public final class NavigationHandlerFactory implements Provider3 {
    public final NavigationModule navigationModule;
    public final Provider4 contextProvider;
    public final Provider4 clockProvider;
    public final Provider4<RequestConfig> requestConfigProvider;
    public final Provider4 browserProvider;

    public NavigationHandlerFactory(NavigationModule navigationModule, Provider4 contextProvider, Provider4 clockProvider, Provider4<RequestConfig> requestConfigProvider, Provider4 browserProvider) {
        this.navigationModule = navigationModule;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.requestConfigProvider = requestConfigProvider;
        this.browserProvider = browserProvider;
    }

    @Override
    public final Object get() {
        return new NavigationHandler(navigationModule, contextProvider.get(), clockProvider.get(), requestConfigProvider.get(), browserProvider.get());
    }

    public static NavigationHandlerFactory create(NavigationModule navigationModule, Provider4 contextProvider, Provider4 clockProvider, Provider4<RequestConfig> requestConfigProvider, Provider4 browserProvider) {
        return new NavigationHandlerFactory(navigationModule, contextProvider, clockProvider, requestConfigProvider, browserProvider);
    }
}
