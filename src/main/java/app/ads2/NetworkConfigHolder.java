package app.ads2;

public final class NetworkConfigHolder {
    public final WebRequestHolder webRequestHolder;
    public final ListeningExecutor listeningExecutor;

    public NetworkConfigHolder(WebRequestHolder webRequestHolder, ListeningExecutor listeningExecutor) {
        this.webRequestHolder = webRequestHolder;
        this.listeningExecutor = listeningExecutor;
    }
}
