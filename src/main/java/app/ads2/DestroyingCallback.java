/*
 * Destroys the successful result, cast to AdWebView; failures are ignored.
 */
package app.ads2;

public final class DestroyingCallback implements ResultCallback {
  @Override
  public final void onSuccess(Object result) {
    ((AdWebView)result).destroy();
  }
  @Override
  public final void onFailure(Throwable t) {
  }
}
