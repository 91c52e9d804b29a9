/*
 * Builds a new AdSession on each get() from four injected providers. Java evaluates the arguments
 * left to right, so the providers are queried in the order client, executor, listener, loader. AdT
 * ties the loader's ad type to the session's type.
 */
package app.ads2;

public final class AdSessionProvider<AdT> implements Provider3 {

    public final Provider4<AdClient> adConfigProvider;
    public final Provider4<ListeningExecutor> adRequestProvider;
    public final Provider4<ResultListener> listenerProvider;
    public final Provider4<AdLoader<AdT, ?, ?>> loaderProvider;

    public AdSessionProvider(Provider4<AdClient> adConfigProvider, Provider4<ListeningExecutor> adRequestProvider, 
        Provider4<ResultListener> listenerProvider, Provider4<AdLoader<AdT, ?, ?>> loaderProvider) {
        this.adConfigProvider = adConfigProvider;
        this.adRequestProvider = adRequestProvider;
        this.listenerProvider = listenerProvider;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final Object get() {
        return new AdSession<>(this.adConfigProvider.get(), this.adRequestProvider.get(), 
            this.listenerProvider.get(), this.loaderProvider.get());
    }
}
