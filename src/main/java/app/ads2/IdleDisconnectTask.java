package app.ads2;

/** Disconnects the cache service once it has been idle for the flagged delay. */
public final class IdleDisconnectTask implements Runnable {
    public final CacheServiceConnector owner;

    public IdleDisconnectTask(CacheServiceConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.disconnect();
    }
}
