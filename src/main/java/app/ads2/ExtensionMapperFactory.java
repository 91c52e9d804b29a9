package app.ads2;

public final class ExtensionMapperFactory implements Provider3 {
    public final Provider4<SyncDispatcher> synchronizedProvider;

    public ExtensionMapperFactory(Provider4<SyncDispatcher> synchronizedProvider) {
        this.synchronizedProvider = synchronizedProvider;
    }

    @Override
    public final Object get() {
        return new ExtensionMapper(synchronizedProvider.get());
    }
}
