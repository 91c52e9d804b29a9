/*
 * When run, follows loaderCallback.lock.holder.adLoader and calls loadAd; a null link anywhere in
 * that chain throws NullPointerException.
 */
package app.ads2;

public final class ServiceStopRunnable implements Runnable {

  public final LoaderCallback loaderCallback;

  public ServiceStopRunnable(LoaderCallback loaderCallback) {
    this.loaderCallback = loaderCallback;
  }

  @Override
  public final void run() {
    loaderCallback
        .lock
        .holder
        .adLoader
        .loadAd();
  }
}
