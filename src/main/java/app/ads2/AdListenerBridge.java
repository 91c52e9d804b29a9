/*
 * Adapts several listener interfaces onto one ClientToken: shown, impression, dismiss and toggle
 * map to show, recordImpression, hide and toggle. A request starts the token's timing with the
 * current elapsed-realtime reading from the ErrorSource. App events, failures, clicks, closes,
 * reward completions and opens have empty bodies and reach the token not at all.
 */
package app.ads2;

import app.ads2.Preconditions.ErrorSource;

/**
 * Forwards ad events to a {@link ClientToken}.
 */
public final class AdListenerBridge implements
    AdLoadListener, AdEventListener4, Toggler, ResultListener2, Teardownable {
  public final ErrorSource source;
  public final ClientToken presenter;

  public AdListenerBridge(ErrorSource source, ClientToken presenter) {
    this.source = source;
    this.presenter = presenter;
  }

  @Override
  public final void onAdShown() {
    presenter.show();
  }

  @Override
  public final void onAdImpression() {
    presenter.recordImpression();
  }

  @Override
  public final void onAdRequest(LinkEvent adParam) {
    // The LinkEvent argument is not used; only the moment the request begins is passed on.
    presenter.startRequest(source.elapsedRealtime());
  }

  @Override
  public final void onAppEvent(TypedAdInfo adItem, String name, String data) {
    // NO OP
  }

  @Override
  public final void onAdFailed(ParcelableAdRequest adError) {
    // NO OP
  }

  @Override
  public final void onAdClicked() {
    // NO OP
  }

  @Override
  public final void onAdClosed() {
    // NO OP
  }

  @Override
  public final void onRewardedVideoCompleted() {
    // NO OP
  }

  @Override
  public final void onAdOpened() {
    // NO OP
  }

  @Override
  public final void dismiss() {
    presenter.hide();
  }

  @Override
  public final void toggle() {
    presenter.toggle();
  }
}
