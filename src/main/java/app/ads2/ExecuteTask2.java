/*
 * Hands off to the controller's loader executor: run does no work itself but submits a
 * DelayedStarter2 bound to the same controller.
 */
package app.ads2;

public final class ExecuteTask2 implements Runnable {

    public final InterstitialAdController owner;

    public ExecuteTask2(InterstitialAdController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InterstitialAdController controller = this.owner;
        controller.adLoader.getExecutor().execute(new DelayedStarter2(controller));
    }
}
