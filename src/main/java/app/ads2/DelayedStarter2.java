/*
 * Runnable that, each time it runs, calls closeAd(5) on the InterstitialAdController it was built
 * with.
 */
package app.ads2;

public final class DelayedStarter2 implements Runnable {
    public final InterstitialAdController target;

    public DelayedStarter2(InterstitialAdController target2) {
        this.target = target2;
    }

    @Override
    public final void run() {
        this.target.closeAd(5);
    }
}
