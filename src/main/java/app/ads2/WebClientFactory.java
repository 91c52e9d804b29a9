package app.ads2;

public final class WebClientFactory implements Provider3 {
    public final Provider4 contextProvider;
    public final Provider4<FileStore> fileStore;

    public WebClientFactory(Provider4 contextProvider, Provider4<FileStore> fileStore) {
        this.contextProvider = contextProvider;
        this.fileStore = fileStore;
    }

    @Override
    public final Object get() {
        return new WebClient(contextProvider.get(), fileStore.get());
    }
}
