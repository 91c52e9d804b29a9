package app.ads2;

public class EngineCallbackAdapter {
  public final ListenableSettableFuture<IJsonAdListener> future;

  public EngineCallbackAdapter(ListenableSettableFuture<IJsonAdListener> future) {
    this.future = future;
  }
}
