package app.ads2;

/**
 * Pairs an adapter with its listener and a string identifier.
 */
public final class ListenerHolder<AdapterT, ListenerT extends AdEventListener2> {
    public final AdapterT adapter;
    public final ListenerT listener;
    public final String listenerId;

    public ListenerHolder(AdapterT adapter, ListenerT listener, String listenerId) {
        this.adapter = adapter;
        this.listener = listener;
        this.listenerId = listenerId;
    }
}
