/*
 * When run, calls doDestroy with the argument 5 on its BannerAdController.
 */
package app.ads2;

public final class ScheduledRunnable implements Runnable {
  public final BannerAdController target;

  public ScheduledRunnable(BannerAdController target) {
    this.target = target;
  }

  @Override
  public void run() {
    target.doDestroy(5);
  }
}
