package app.ads2;

/**
 * Collects the text of the app's screens for content-targeted ads, on its own thread. Stand-in:
 * content targeting is an ads-server service that is not here, so the thread starts once and
 * finds nothing to send.
 */
public final class ContentFetcher extends Thread {
    private boolean started;

    public ContentFetcher() {
        super("ContentFetchTask");
        setDaemon(true);
    }

    @Override
    public final synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        super.start();
    }

    @Override
    public final void run() {
        Preconditions.AdLogger.debug("Content fetching is not available.");
    }
}
