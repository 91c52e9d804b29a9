/*
 * Runnable that starts a request on the listener's loader request handler when run.
 */
package app.ads2;

public final class SwitchTask implements Runnable {
    public final InterstitialLoadListener manager;

    @Override
    public void run() {
        manager.loader.requestHandler.startRequest();
    }

    public SwitchTask(InterstitialLoadListener manager) {
        this.manager = manager;
    }
}
