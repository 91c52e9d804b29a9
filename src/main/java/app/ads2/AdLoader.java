package app.ads2;

/**
 * Prepares and loads an ad through the adapter and listener held in a
 * ListenerHolder.
 */
public interface AdLoader<AdT, AdapterT, ListenerT extends AdEventListener2> {
  void prepare(LinkEvent linkEvent, AdConfiguration adConfig,
      ListenerHolder<AdapterT, ListenerT> listenerContainer)
      throws WrappedException;

  AdT load(LinkEvent linkEvent, AdConfiguration adConfig,
      ListenerHolder<AdapterT, ListenerT> listenerContainer)
      throws WrappedException, ErrorResponse2;
}
