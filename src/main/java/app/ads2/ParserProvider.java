package app.ads2;

/** What ComponentProviderFactory builds for the component scope: the four dependencies it was given. */
public final class ParserProvider {
    public final ComponentSource componentSource;
    public final TaskDispatcher taskDispatcher;
    public final AdConfiguration adConfiguration;
    public final NetworkProvider networkProvider;

    public ParserProvider(ComponentSource componentSource, TaskDispatcher taskDispatcher, AdConfiguration adConfiguration, NetworkProvider networkProvider) {
        this.componentSource = componentSource;
        this.taskDispatcher = taskDispatcher;
        this.adConfiguration = adConfiguration;
        this.networkProvider = networkProvider;
    }
}
