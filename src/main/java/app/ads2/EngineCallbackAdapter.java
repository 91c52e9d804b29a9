package app.ads2;

/** Fails the engine future when the JavaScript engine queue gives up (LazyEngineHolder). */
public class EngineCallbackAdapter implements Task2 {
  public final ListenableSettableFuture<IJsonAdListener> future;

  public EngineCallbackAdapter(ListenableSettableFuture<IJsonAdListener> future) {
    this.future = future;
  }

  @Override
  public void run() {
    future.setException(new Exception("Unable to obtain a JavaScript engine."));
  }
}
