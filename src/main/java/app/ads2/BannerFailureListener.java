/*
 * Reports a failed delayed banner load. The throwable becomes an ad error built with the holder
 * config's error info; it is sent to the banner's listener and then logged with its details. A
 * successful result is a view binder, and it is destroyed.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class BannerFailureListener implements ResultCallback {
   public final BannerHolder bannerHolder;

   public BannerFailureListener(BannerHolder bannerHolder) {
      this.bannerHolder = bannerHolder;
   }

   @Override
   public final void onFailure(Throwable error) {
      AdError2 adError = AdLogger.createAdError(error, this.bannerHolder.config.getConfig().errorInfo);
      this.bannerHolder.listener.onFailed(adError);
      ErrorDetails details = adError.errorDetails;
      AdLogger.logError(details, error, "DelayedBannerAd.onFailure");
   }

   @Override
   public final void onSuccess(Object result) {
      ((ViewBinder)result).destroy();
   }
}
