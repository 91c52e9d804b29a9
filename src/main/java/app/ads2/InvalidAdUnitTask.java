package app.ads2;

import app.ads2.Preconditions.AdLogger;

/**
 * Task which reports an invalid ad unit id error to the loader's callback.
 */
public final class InvalidAdUnitTask implements Runnable {
  public final NativeAdRequestLoader owner;

  public InvalidAdUnitTask(NativeAdRequestLoader owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    owner.requestFactory.callback.onFailure(AdLogger.createError(AdErrorCode.INVALID_AD_UNIT_ID, null, null));
  }
}
