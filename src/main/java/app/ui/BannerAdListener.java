/*
 * Listener for a banner container. A failed load hides the container and logs the error, and a
 * successful load adds 5-pixel padding on every side; clicks and impressions are ignored.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class BannerAdListener implements AdListener {
  public final LinearLayout bannerLayout;

  public BannerAdListener(LinearLayout bannerLayout) {
    this.bannerLayout = bannerLayout;
  }

  @Override
  public void onError(Ad ad, AdError adError) {
    bannerLayout.setVisibility(View.GONE);
    System.out.println("facebook  =====>>>" + adError.getErrorMessage());
  }

  @Override
  public void onAdLoaded(Ad ad) {
    bannerLayout.setPadding(5, 5, 5, 5);
  }

  @Override
  public void onAdClicked(Ad ad) {
  }

  @Override
  public void onLoggingImpression(Ad ad) {
  }
}
