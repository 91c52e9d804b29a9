/*
 * Shows an app-open ad through a show callback and guards against showing while the activity is in
 * the background or showing it twice. show reports refusals and show failures through the caller's
 * AdRemoteInterface instead of throwing them. destroy tears down the base session state first,
 * then the ad's web view if there is one.
 */
package app.ads2;

import android.app.Activity;
import android.os.RemoteException;

import app.runtime.ServiceLocator;

public final class AppOpenAdShower extends SessionEvent {
    public final AdWebView appOpenAd;
    public final int adFlags;
    public final AdLoader adLoader;
    public final AdOverlayListener showCallback;
    /**
     * Set only after a successful show; nothing in this class clears it.
     */
    public boolean isShowing = false;

    @Override
    public final void destroy() {
        super.destroy();
        AdWebView webView = this.appOpenAd;
        if (webView != null) {
            webView.destroy();
        }
    }

    public final void show(Activity activity, AdRemoteInterface callback) throws RemoteException {
        FlagValue<Boolean> foregroundCheck = FlagKeys.appOpenForegroundCheck;
        boolean canShow = true;
        // Both the flag and the background check must hold; with the flag off, the background
        // state is never consulted.
        if (AdsConfig.INSTANCE.settings.get(foregroundCheck).booleanValue() && ServiceLocator.INSTANCE.urlNavigatorFactory.isInBackground(activity)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Interstitials that show when your app is in the background are a violation of AdMob policies and may lead to blocked ad serving. To learn more, visit ");
            stringBuilder.append(" https://googlemobileadssdk.page.link/admob-interstitial-policies");
            Preconditions.AdLogger.warn(stringBuilder.toString());
            // The refusal goes to the callback as an APP_NOT_FOREGROUND error; a policy report is
            // sent only if a second flag is also on.
            callback.onResult(Preconditions.AdLogger.createError(AdErrorCode.APP_NOT_FOREGROUND, null, null));
            FlagValue<Boolean> violationReport = FlagKeys.appOpenBackgroundReport;
            if (AdsConfig.INSTANCE.settings.get(violationReport).booleanValue()) {
                new PolicyViolationReporter(activity.getApplicationContext(), ServiceLocator.INSTANCE.downloadQueue.current()).report(adResponse.server.metadata.id);
            }
            canShow = false;
        }
        if (canShow) {
            // A repeated call while showing only logs a warning and shows nothing again.
            if (this.isShowing) {
                Preconditions.AdLogger.warn("App open interstitial ad is already visible.");
            }
            if (!this.isShowing) {
                try {
                    this.showCallback.show(false, activity);
                    // Set after show returns, so an AdException2 leaves it false and a later call
                    // can retry.
                    this.isShowing = true;
                } catch (AdException2 e) {
                    callback.onResult(Preconditions.AdLogger.toAdError(e));
                }
            }
        }
    }

    public AppOpenAdShower(SessionData source, AdWebView appOpenAd, int adFlags, AdLoader adLoader, AdOverlayListener showCallback) {
        super(source);
        this.appOpenAd = appOpenAd;
        this.adFlags = adFlags;
        this.adLoader = adLoader;
        this.showCallback = showCallback;
    }
}
