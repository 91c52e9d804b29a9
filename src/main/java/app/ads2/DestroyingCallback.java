package app.ads2;

public final class DestroyingCallback implements ResultListener {
  @Override
  public final void onSuccess(Object result) {
    ((AdWebViewBase)result).destroy();
  }
  @Override
  public final void onFailure(Throwable t) {
  }
}
