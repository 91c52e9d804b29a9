/*
 * Builds a new LazyEngineHolder on each get call, around the engine of the JsEngineFactory fetched
 * from the delegate at that moment.
 */
package app.ads2;

public final class SessionProvider2
     implements Provider3 {

    public final Provider4<JsEngineFactory> delegate;

    public SessionProvider2(final Provider4<JsEngineFactory> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        LazyEngineHolder lazyEngineHolder = new LazyEngineHolder(delegate.get().engine);
        // The holder comes from a constructor and cannot be null, so this check always passes.
        Preconditions.AdLogger.checkNotNull(lazyEngineHolder,
                   "Cannot return null from a non-@Nullable @Provides method");
        return lazyEngineHolder;
    }
}
