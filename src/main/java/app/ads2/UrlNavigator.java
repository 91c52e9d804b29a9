package app.ads2;

public final class UrlNavigator {
    public final ContentSecurityPolicy securityPolicies;
    public final Object context;
    public final NavigationHandler navigationHandler;

    public UrlNavigator(ContentSecurityPolicy securityPolicies, Object context, NavigationHandler navigationHandler) {
        this.securityPolicies = securityPolicies;
        this.context = context;
        this.navigationHandler = navigationHandler;
    }
}
