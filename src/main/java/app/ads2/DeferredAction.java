/*
 * Acts as one step in a future chain. It subscribes the stored listener under the stored name on
 * the incoming IJsonAdListener. It then passes that same listener on as an already completed
 * future.
 */
package app.ads2;


public final class DeferredAction implements AdResponseTransformer {
    public final String name;
    public final ParameterizedListener listener;

    @Override
    public final ExecutableFuture apply(Object obj) {
        String name = this.name;
        ParameterizedListener listener = this.listener;
        IJsonAdListener jsonAdListener = (IJsonAdListener) obj;
        jsonAdListener.subscribe(name, listener);
        return FutureUtils.immediateFuture(jsonAdListener);
    }

    public DeferredAction(String name, ParameterizedListener listener) {
        this.name = name;
        this.listener = listener;
    }
}
