/*
 * Native ad listener that logs every callback and, on a successful load, hands the ad to
 * AdManager.inflateNativeAd with the stored layout and activity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

public final class FacebookNativeAdListener implements NativeAdListener {
  public final NativeAdLayout adLayout;
  public final Activity activity;

  public FacebookNativeAdListener(NativeAdLayout adLayout, Activity activity) {
    this.adLayout = adLayout;
    this.activity = activity;
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    System.out.println("FACEBOOK Native ===== >>>>>> onError()  ==>>> " + adError.getErrorMessage());
    // Any error hides the layout, whichever ad reported it.
    adLayout.setVisibility(View.GONE);
  }

  @Override
  public void onAdLoaded(Ad ad) {
    System.out.println("FACEBOOK Native ===== >>>>>> onAdLoaded()");
    NativeAd nativeAd = AdManager.nativeAd;
    // Inflates only if the loaded ad is still the one in AdManager.nativeAd, so a callback from a
    // replaced ad does nothing.
    if (nativeAd == null || nativeAd != ad) {
      return;
    }
    AdManager.inflateNativeAd(activity, nativeAd, adLayout);
  }

  @Override
  public void onAdClicked(Ad ad) {
    System.out.println("FACEBOOK Native ===== >>>>>> onAdClicked()");
  }

  @Override
  public void onLoggingImpression(Ad ad) {
    System.out.println("FACEBOOK Native ===== >>>>>> onLoggingImpression()");

  }

  @Override
  public void onMediaDownloaded(Ad ad) {
    System.out.println("FACEBOOK Native ===== >>>>>> onMediaDownloaded()");

  }
}
