/*
 * Each get call takes a fresh value from the wrapped provider and wraps it in a new
 * CallbackAdapter2.
 */
package app.ads2;

public final class WrappedProvider implements Provider4 {
    public final Provider3<ContextEventDispatcher> provider;

    public WrappedProvider(Provider3<ContextEventDispatcher> provider2) {
        this.provider = provider2;
    }

    @Override // app.ads2.Provider2
    public final Object get() {
        return new CallbackAdapter2(this.provider.get());
    }
}
