/*
 * Loads Facebook Audience Network native and interstitial ads into shared static fields, and binds
 * a loaded native ad into a NativeAdLayout. loadNativeAd reuses cachedNativeAd when it is already
 * loaded; otherwise it starts a new load whose listener calls inflateNativeAd, the one method that
 * builds the native ad view. FacebookNativeAdListener reaches the same method through the nativeAd
 * field. loadInterstitialAd only fetches an ad into interstitialAd. All state is static, so every
 * activity shares the same ads, and each new load replaces the stored one.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.ralmevia.videoplayermy.R;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
  public static NativeAd nativeAd;
  public static InterstitialAd interstitialAd;
  /**
   * The native ad reused across loadNativeAd calls; it is replaced as soon as a new load starts,
   * before that load succeeds.
   */
  public static NativeAd cachedNativeAd;

  public static void inflateNativeAd(Activity activity, NativeAd nativeAd, NativeAdLayout navAdView) {

    // Detaches the ad from any views it was registered with before, so a cached ad can be bound
    // again to a fresh layout.
    nativeAd.unregisterView();
    // Inflate the Ad view.
    LayoutInflater inflater = LayoutInflater.from(activity);
    // Inflated without attaching so the old children can be cleared first; afterwards the layout
    // holds only this ad view.
    LinearLayout adView = (LinearLayout)inflater.inflate(R.layout.lv_facebook_native, navAdView, false);
    navAdView.removeAllViews();
    navAdView.addView(adView);
    // Looked up in the activity's whole view tree, not in adView. Any exception while filling it,
    // such as a null container, is printed and binding carries on without the options icon.
    LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, navAdView);
    try {
      adChoicesContainer.removeAllViews();
      adChoicesContainer.addView(adOptionsView, 0);
    } catch (Exception e) {
      e.printStackTrace(
      );
    }

// Create native UI using the ad metadata.
    MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
    TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
    MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
    TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
    TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
    TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

    // Set the Text.
    nativeAdTitle.setText(nativeAd.getAdvertiserName());
    nativeAdBody.setText(nativeAd.getAdBodyText());
    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
    // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift for an ad
    // without a call to action.
    nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

    // Create a list of clickable views
    List<View> clickableViews = new ArrayList<>();
    // Only the title and the button respond to clicks; the media and icon views are passed to the
    // SDK separately below.
    clickableViews.add(nativeAdTitle);
    clickableViews.add(nativeAdCallToAction);

    // Register the Title and CTA button to listen for clicks.
    nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
  }

  public static void loadNativeAd(Activity activity, NativeAdLayout navAdView, String id) {
    // A cached ad that is already loaded is shown again at once, with no new request.
    if (cachedNativeAd != null && cachedNativeAd.isAdLoaded()) {
        inflateNativeAd(activity, cachedNativeAd, navAdView);

      return;
    }
    cachedNativeAd = new NativeAd(activity, id);
    cachedNativeAd.buildLoadAdConfig().withAdListener(
        new NativeAdListener() {
          @Override
          public void onError(Ad ad, AdError adError) {
            System.out.println("FACEBOOK Native ===== >>>>>> onError()  ==>>> " + adError.getErrorMessage());
            // Ignores failures from an ad that a later call has already replaced in
            // cachedNativeAd, so an old load cannot hide a layout that a newer ad may fill.
            if (ad != cachedNativeAd) {
              return;
            }
            // A failed load of the ad still cached hides the whole native ad layout.
            navAdView.setVisibility(View.GONE);
          }

          @Override
          public void onAdLoaded(Ad ad) {
            System.out.println("FACEBOOK Native ===== >>>>>> onAdLoaded()");
            NativeAd ad2 = cachedNativeAd;
            // Uses the same identity check as onError: only the ad that is still cached is
            // inflated.
            if (ad2 == null || ad2 != ad) {
              return;
            }
            inflateNativeAd(activity, ad2, navAdView);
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
        });
    cachedNativeAd.loadAd();
  }

  public static void loadInterstitialAd(Activity activity, String id) {
    // Skips the load while a loaded ad is waiting. An ad that is still loading does not count, so
    // a second call starts a fresh ad that replaces it.
    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
      return;
    }
    interstitialAd = new InterstitialAd(activity, id);
    interstitialAd.buildLoadAdConfig()
        .
            withAdListener(
        new InterstitialAdListener() {
          @Override
          public void onInterstitialDisplayed(Ad ad) {
            System.out.println("FACEBOOK  ===== >>>>>> onInterstitialDisplayed()");
          }

          @Override
          public void onInterstitialDismissed(Ad ad) {
            System.out.println("FACEBOOK  ===== >>>>>> onInterstitialDisplayed()");
          }

          @Override
          public void onError(Ad ad, AdError adError) {
            System.out.println("FACEBOOK  ===== >>>>>> onError() === >  " + adError.getErrorMessage());
          }

          @Override
          public void onAdLoaded(Ad ad) {
            System.out.println("FACEBOOK  ===== >>>>>> onAdLoaded()");

          }

          @Override
          public void onAdClicked(Ad ad) {
            System.out.println("FACEBOOK  ===== >>>>>> onAdClicked()");

          }

          @Override
          public void onLoggingImpression(Ad ad) {
            System.out.println("FACEBOOK  ===== >>>>>> onLoggingImpression()");

          }
        });

  interstitialAd.loadAd();

  }
}
