/*
 * Queues the engine's closing and release tasks on the callback queue, at most once for each
 * loader.
 */
package app.ads2;

public final class JavascriptEngineLoader extends CallbackQueue<IJsonAdListener> {
     public boolean loaded;
     public final Object lock = new Object();
     public final Transport host;

     public JavascriptEngineLoader(Transport host2) {
          this.host = host2;
     }

     public final void loadEngine() {
          // The lock makes checking and setting loaded a single step, so callers on several
          // threads queue the two tasks only once. Every later call does nothing.
          synchronized (this.lock) {
               if (!this.loaded) {
                    this.loaded = true;
                    enqueue(new JsSessionCloser(), new EmptyTask());
                    enqueue(new EngineReleaseCallback(this), new RunnableTask(this));
               }
          }
     }
}
