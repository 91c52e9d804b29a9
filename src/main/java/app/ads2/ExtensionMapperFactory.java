package app.ads2;

public final class ExtensionMapperFactory {
    public final Provider4<SyncDispatcher> synchronizedProvider;

    public ExtensionMapperFactory(Provider4<SyncDispatcher> synchronizedProvider) {
        this.synchronizedProvider = synchronizedProvider;
    }
}
