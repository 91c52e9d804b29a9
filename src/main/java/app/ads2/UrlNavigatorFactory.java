package app.ads2;

public final class UrlNavigatorFactory implements Provider3 {
    public final ContentSecurityPolicy securityPolicies;
    public final Provider4 contextProvider;
    public final Provider4<NavigationHandler> navigationHandler;

    public UrlNavigatorFactory(ContentSecurityPolicy securityPolicies, Provider4 contextProvider, Provider4<NavigationHandler> navigationHandler) {
        this.securityPolicies = securityPolicies;
        this.contextProvider = contextProvider;
        this.navigationHandler = navigationHandler;
    }

    @Override
    public final Object get() {
        return new UrlNavigator(securityPolicies, contextProvider.get(), navigationHandler.get());
    }
}
