/*
 * Records an asynchronous load outcome on the owning AdLoader: loadResult becomes true on any
 * success, whatever the result, and false on any failure.
 */
package app.ads2;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class BooleanCallback implements ResultCallback {
  public final AdLoader owner;

  public BooleanCallback(AdLoader owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(@NullableDecl Object result) {
    owner.loadResult.set(true);
  }

  @Override
  public final void onFailure(Throwable t) {
    owner.loadResult.set(false);
  }
}
