package app.ads2;

public final class ContextStateContributionFactory {
    public final ListenerModule cacheHolder;
    public final Provider4 contextProvider;

    public ContextStateContributionFactory(ListenerModule cacheHolder, Provider4 contextProvider) {
        this.cacheHolder = cacheHolder;
        this.contextProvider = contextProvider;
    }
}
