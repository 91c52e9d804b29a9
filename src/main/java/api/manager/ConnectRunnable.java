package api.manager;

/**
 * Runs {@code completeConnect} of a connection on the handler thread.
 */
public final class ConnectRunnable implements Runnable {

    /**
     * Posted by onConnected when the callback arrives off the handler thread.
     */
    public final ApiManager.ClientConnection owner;

    @Override
    public final void run() {
        owner.completeConnect();
    }

    public ConnectRunnable(ApiManager.ClientConnection owner) {
        this.owner = owner;
    }
}
