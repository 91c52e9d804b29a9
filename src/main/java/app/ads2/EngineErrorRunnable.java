/*
 * A task that fails the given future with a ConfigurationException saying no JavascriptEngine
 * could be obtained, then calls loadEngine on the loader. That loader queues its work only on the
 * first call.
 */
package app.ads2;

public final class EngineErrorRunnable implements Task2 {
     public final ListenableSettableFuture callback;
     public final JavascriptEngineLoader engineLoader;

     public EngineErrorRunnable(ListenableSettableFuture callback2, JavascriptEngineLoader engineLoader2) {
          this.callback = callback2;
          this.engineLoader = engineLoader2;
     }

     @Override // app.ads2.Task2
     public final void run() {
          this.callback.setException(new ConfigurationException("Unable to obtain a JavascriptEngine."));
          this.engineLoader.loadEngine();
     }
}
