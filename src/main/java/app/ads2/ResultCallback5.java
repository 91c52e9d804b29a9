/*
 * Passes a successful LinkEvent result to the owner's handler as an ad request; onFailure does
 * nothing, so failures never reach the handler.
 */
package app.ads2;

public final class ResultCallback5 implements ResultCallback {
  public final ProviderChain owner;

  public ResultCallback5(ProviderChain _owner) {this.owner = _owner;}

  @Override
  public final void onSuccess(Object result) {
    LinkEvent value = (LinkEvent) result;
    this.owner.handler.onAdRequest(value);
  }

  @Override
  public final void onFailure(Throwable t) {
  }
}
