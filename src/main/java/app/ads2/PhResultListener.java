/*
 * Records the outcome of an ad load on its coordinator. On success it stores and activates the
 * AdResult. On failure it clears the current result.
 */
package app.ads2;

public final class PhResultListener implements ViewCallback {
  public final AdLoadCoordinator holder;

  public PhResultListener(AdLoadCoordinator holder) {
    this.holder = holder;
  }

  @Override
  public void onSuccess(Object result) {
    AdResult adResponse = (AdResult) result;

    // activate() runs while holding the coordinator's monitor. Code that also synchronizes on
    // holder sees the new result only after activation.
    synchronized (holder) {
      holder.currentResult = adResponse;
      holder.currentResult.activate();
    }
  }

  @Override
  public void onFailure() {
    synchronized (holder) {
      holder.currentResult = null;
    }
  }
}
