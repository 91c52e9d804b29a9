package ads.sdk;

/**
 * Listener for the events of one ad. Every method does nothing, so a listener overrides only the
 * events it needs. The app's listeners use the onAd* names; the SDK's own forwarding listener
 * (DelegatingCallback) uses the others.
 */
public abstract class AdListener2 {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    public void onResult(AdResult adResult) {
    }

    public void onFailure(int errorCode) {
    }

    public void onSuccess() {
    }

    public void onCancel() {
    }

    public void onPause() {
    }

    public void onRelease() {
    }

    public void onResume() {
    }
}
