/*
 * On every get, it takes a NetworkStateTracker from the injected provider and wraps it in a new
 * ContextWrapper2, so each call returns a separate wrapper.
 */
package app.ads2;

public final class WebContextProvider implements Provider3 {

    public final Provider4<NetworkStateTracker> contextProvider;
    public WebContextProvider(Provider4<NetworkStateTracker> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        NetworkStateTracker state = contextProvider.get();
        ContextWrapper2 wrapper = new ContextWrapper2(state);
        return wrapper;
    }
}
