package app.ads2;

public final class ComponentProviderFactory implements Provider3 {
    public final Provider4<ComponentSource> firstProvider;
    public final Provider4<TaskDispatcher> secondProvider;
    public final Provider4<AdConfiguration> thirdProvider;
    public final Provider4<NetworkProvider> fourthProvider;

    public ComponentProviderFactory(Provider4<ComponentSource> firstProvider, Provider4<TaskDispatcher> secondProvider, Provider4<AdConfiguration> thirdProvider, Provider4<NetworkProvider> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Each call fetches all four dependencies and builds a new bundle; nothing is cached. The
     * argument order must match the ParserProvider constructor.
     */
    @Override
    public final Object get() {
        return new ParserProvider(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }
}
