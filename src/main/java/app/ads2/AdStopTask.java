/*
 * Runnable that stops the ad tracker reached through its owner's owner when run.
 */
package app.ads2;

public final class AdStopTask implements Runnable {
    public final ExecutorCallback owner;

    public AdStopTask(ExecutorCallback _owner) {

        this.owner = _owner;
    }

    @Override
    public final void run() {
        this.owner.owner.adTracker.stop();
    }
}
