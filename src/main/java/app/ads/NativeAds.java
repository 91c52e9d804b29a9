/*
 * Loads one native ad, caches it in a static field and inflates it into a native_ad layout placed
 * inside a caller's LinearLayout. loadNativeAd reuses the cached ad when one exists. Otherwise it
 * builds an ad service for the nativeads unit, registers a loaded-ad listener, an ad listener and
 * default options on it, and starts a request through an AdLoader. populateNativeAdView fills each
 * asset view and hides those whose asset is missing. The nativeAdLoaded flag is cleared on failure
 * and set on load, and loadNativeAd returns it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ralmevia.videoplayermy.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.ads2.Preconditions;
import ads.sdk.AdListener2;
import ads.sdk.AdLoader;
import ads.sdk.AdRequest;
import ads.sdk.VideoController;

import app.ads2.AdListenerAdapter;
import app.ads2.AdServiceBuilder;
import app.ads2.AdsConfig;
import app.ads2.IAdService;
import app.ads2.MediaLoader;
import app.ads2.NativeAdAdapter;
import app.ads2.NativeAdLoadedAdapter;
import app.ads2.ParcelableConfig;

import app.ads2.Preconditions.AdLogger;

import ads.formats.NativeAd;
import ads.sdk.NativeAdOptions;

public class NativeAds {
    public static NativeAd nativeAd;
    /**
     * Starts true and changes only in the ad listener callbacks, so loadNativeAd returns whatever
     * those callbacks last set.
     */
    public static boolean nativeAdLoaded = true;

    /**
     * Binds each asset view by id from the native_ad layout and fills it. The ad is not handed to
     * the served UnifiedNativeAdView (setNativeAd), which takes only the served UnifiedNativeAd.
     */
    public static void populateNativeAdView(NativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView) {

        // Asset views are registered on the ad view first, so the getters used below return these
        // bound children.
        unifiedNativeAdView.setMediaView((MediaView) unifiedNativeAdView.findViewById(R.id.ad_media));

        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

        // The headline is read through the adapter's remote ad rather than a NativeAd getter. On a
        // RemoteException the error is logged and the text is set to null.
        TextView headlineView = (TextView) unifiedNativeAdView.getHeadlineView();
        // The cast requires every ad passed in to be a NativeAdAdapter; any other NativeAd type
        // throws ClassCastException.
        NativeAdAdapter adapter = (NativeAdAdapter) nativeAd;
        String headline = null;
        try {
            headline = adapter.nativeAd.getHeadline();
        } catch (RemoteException e) {
            AdLogger.warn("", e);
        }
        headlineView.setText(headline);

        // A missing optional asset is set INVISIBLE, which keeps its layout space; only the icon
        // uses GONE.
        if (nativeAd.getBody() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon comes from the adapter's logo field and its drawable, not from a NativeAd
        // getter. Without a logo the view collapses with GONE.
        if (adapter.logo == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView())
                    .setImageDrawable(adapter.logo.drawable);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating is checked for null before floatValue is called, because unboxing a null
        // would throw.
        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        VideoController vc = nativeAd.getVideoController();
        // Callbacks are attached only when an inner controller is already present. vc is used
        // without a null check, so getVideoController must return non-null.
        if (vc.hasInnerController()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }


    /**
     * With a cached ad and a non-null layout, it only inflates and shows that ad again. Otherwise
     * it starts a fresh request. In both cases it returns the flag as it stands when the method
     * ends, and any exception is printed and swallowed.
     */
    public static boolean loadNativeAd(final Activity activity, final LinearLayout linearLayout) {

        try {
            // With a null layout the cached ad is not reused, and a new load starts instead.
            if (nativeAd != null && linearLayout != null) {


                try {

                    // Inflated with a null parent, so the view gets no layout params until addView
                    // applies the container's defaults.
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                            .inflate(R.layout.native_ad, null);

                    boolean iacct =  adView.isHardwareAccelerated();
                    populateNativeAdView(nativeAd, adView);
                    // Clearing first keeps a single ad in the container when this is called
                    // repeatedly.
                    linearLayout.removeAllViews();
                    linearLayout.addView(adView);


                } catch (
                        Exception e) {
                    e.printStackTrace();
                }

            } else {


                String unitId = activity.getResources().getString(R.string.nativeads);
                Preconditions.checkNotNull(activity, "context cannot be null");
                // The service is created for the nativeads unit with the shared signal collector
                // and a new MediaLoader. The cast requires load to return an IAdService.
                IAdService adService =
                        (IAdService) new AdServiceBuilder(
                                AdsConfig.INSTANCE.signalCollector,
                                activity,
                                unitId,
                                new MediaLoader())
                                .load(activity, false);

                final NativeAd.OnNativeAdLoadedListener listener = new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The delivered ad is cached, so later calls take the reuse branch without
                        // a new request.
                        NativeAds.nativeAd = nativeAd;

                        try {

                            UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                                    .inflate(R.layout.native_ad, null);

                            boolean iacct =  adView.isHardwareAccelerated();

                            populateNativeAdView(nativeAd, adView);
                            linearLayout.removeAllViews();
                            linearLayout.addView(adView);


                        } catch (
                                Exception e) {
                            e.printStackTrace();
                        }

                    }
                };
                try {
                    // The loaded-ad listener is wrapped in a NativeAdLoadedAdapter before it is
                    // registered. A RemoteException is only logged at debug level, and the load
                    // continues without the listener.
                    adService.setVideoListener(
                            new NativeAdLoadedAdapter(listener));
                } catch (RemoteException remoteException) {
                    AdLogger.debug("Failed to add google native ad listener", remoteException);
                }


                AdListener2 adListener = new AdListener2() {
                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(int error) {
                        // A failure clears the flag and hides the google_native_lv view. If that
                        // view is absent, the resulting exception is printed and the error is
                        // still logged.
                        nativeAdLoaded = false;
                        try {
                            activity.findViewById(R.id.google_native_lv).setVisibility(View.GONE);
                            System.out.println("onAdFailedToLoad  " + error + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            System.out.println("onAdFailedToLoad  " + error + "");
                        }


                    }

                    @Override
                    public void onAdImpression() {

                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdLoaded() {

                        // Only a successful load sets the flag back to true after an earlier
                        // failure.
                        nativeAdLoaded = true;
                    }

                    @Override
                    public void onAdOpened() {

                    }
                };
                try {
                    // As with the other two registrations, a failure here is logged at debug level
                    // and does not stop the request.
                    adService.setNativeListener(
                            new AdListenerAdapter(adListener));
                } catch (RemoteException remoteException) {
                    AdLogger.debug("Failed to set AdListener.", remoteException);
                }

                // Default options from an empty builder, wrapped in a ParcelableConfig for the
                // service.
                NativeAdOptions options = new NativeAdOptions.Builder().build();
                try {
                    adService.setRewardListener(
                            new ParcelableConfig(options));
                } catch (RemoteException remoteException) {
                    AdLogger.debug("Failed to specify native ad options", remoteException);
                }

                // If getAdapter throws, no loader is built and false is returned without a
                // request.
                AdLoader adLoader = null;
                try {
                    adLoader =
                            new AdLoader(activity, adService.getAdLoader());
                } catch (RemoteException remoteException) {
                    AdLogger.warn("Failed to build AdLoader.", remoteException);
                    return false;
                }

                // Uses a plain request with no test devices, unlike the interstitial path.
                adLoader.loadAd(new AdRequest.Builder().build());

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Also reached after any caught exception, returning the flag unchanged.
        return nativeAdLoaded;
    }

    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline, and a network that is present but not connected
        // also yields false.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
