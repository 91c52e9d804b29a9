/*
 * Runnable that reloads a web view's content and then hands the provider's current ad unit to the
 * view's ad holder.
 */
package app.ads2;

public final class StateCallbackTask implements Runnable {
    public final ContextualSignalProvider state;
    public final AdWebView request;

    public StateCallbackTask(ContextualSignalProvider state, AdWebView request) {
        this.state = state;
        this.request = request;
    }

    @Override
    public final void run() {
        ContextualSignalProvider state = this.state;
        AdWebView request = this.request;
        request.reloadContent();
        AdHolder holder = request.getAdHolder();
        AdUnit unit = state.clock.value;
        // Nothing is passed if either the unit or the holder is null.
        if (!(unit == null || holder == null)) {
            holder.accept(unit);
        }
    }
}
