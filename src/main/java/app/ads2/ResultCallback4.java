package app.ads2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A {@link ResultCallback} that records in the owner's load state whether the request succeeded.
 */
public final class ResultCallback4 implements ResultCallback {

  public final SignalLoader owner;

  public ResultCallback4(SignalLoader owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(@NullableDecl Object result) {
    ParcelableAdRequest signals = (ParcelableAdRequest) result;
    // Update the load state to complete with success
    this.owner.loadState.setState(true);
  }

  @Override
  public final void onFailure(Throwable thrown) {
    // Update the load state to complete with failure
    this.owner.loadState.setState(false);
  }
}
