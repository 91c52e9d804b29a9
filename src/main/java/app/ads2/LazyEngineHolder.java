/*
 * Creates the engine future lazily on the first ensureEngine call and completes it when the
 * SessionHolder's acquired result delivers an engine.
 */
package app.ads2;

public final class LazyEngineHolder {
    public SessionHolder engineFactory;
    public ExecutableFuture<IJsonAdListener> engineRef;

    public final void ensureEngine() {
        if (engineRef == null) {
            ListenableSettableFuture<IJsonAdListener> future = new ListenableSettableFuture<>();
            // The field is stored before enqueue, so a synchronous callback finds it set and later
            // calls reuse this future.
            engineRef = future;
            SessionHolder factory = engineFactory;
            factory.acquire().enqueue(ref -> future.set(ref), new EngineCallbackAdapter(future));
        }
    }

    public LazyEngineHolder(SessionHolder engine) {
        this.engineFactory = engine;
    }

}
