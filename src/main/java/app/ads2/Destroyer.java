/*
 * Runnable that tears down a NativeAdController by destroying its renderer and then clearing its
 * ad data.
 */
package app.ads2;

public final class Destroyer implements Runnable {
  public final NativeAdController owner;

  public Destroyer(final NativeAdController adResponse) {
    this.owner = adResponse;
  }

  @Override
  public final void run() {
    // The controller comes from the constructor; a null owner would throw here.
    NativeAdController adSession = this.owner;
    adSession.adRenderer.destroy();
    adSession.adData.clear();
  }
}
