/*
 * Runnable that reports a stored AdError2 through onAdFailedToLoad on the listener reached via
 * host.loader, on whichever thread runs it.
 */
package app.ads2;

public final class DeliverResultTask implements Runnable {
    public final InterstitialLoadListener host;
    public final AdError2 result;

    public DeliverResultTask(InterstitialLoadListener host, AdError2 result) {
        this.host = host;
        this.result = result;
    }

    @Override
    public final void run() {
        this.host.loader.listener.onAdFailedToLoad(this.result);
    }
}
