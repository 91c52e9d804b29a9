package app.ads2;

public final class WebClient {
    public final Object context;
    public final FileStore fileStore;

    public WebClient(Object context, FileStore fileStore) {
        this.context = context;
        this.fileStore = fileStore;
    }
}
