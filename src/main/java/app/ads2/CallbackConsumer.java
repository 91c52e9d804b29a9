package app.ads2;

/**
 * Callback which adds a listener to the web view once it has loaded.
 */
public final class CallbackConsumer implements ResultCallback {
    public final String name;
    public final ParameterizedListener callback;

  @Override
  public final void onSuccess(Object ad){((AdWebView)ad).addJsListener(this.name,this.callback);

  }
@Override
  public final void onFailure(Throwable t){}

  public CallbackConsumer(String name,ParameterizedListener callback){
    this.name=name;
    this.callback=callback;

  }
}
