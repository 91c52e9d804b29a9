/*
 * When an impression callback arrives, it destroys the ad view through the web view's overlay
 * controller, if one exists.
 */
package app.ads2;

public final class ScopeReleaser implements AdEventListener4 {
  public final AdWebView adWebView;

  public ScopeReleaser(AdWebView adWebView) {
    this.adWebView = adWebView;
  }

  @Override
  public final void onAdImpression() {
    if (adWebView.getOverlayController() != null) {
      adWebView.getOverlayController().destroyAdView();
    }
  }
}
