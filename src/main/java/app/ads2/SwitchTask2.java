/*
 * Runnable that calls toggle on the interstitial listener of the owner's loader each time it runs.
 */
package app.ads2;

public final class SwitchTask2 implements Runnable {
    public final RewardedAdLoadCallback owner;

    public SwitchTask2(RewardedAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.loader.interstitialListener.toggle();
    }
}
