/*
 * Listener that, on any event, builds a request from the stored LinkEvent and its network's
 * endpoint and hands it to the dispatcher.
 */
package app.ads2;

/** Dispatches a request built for the network's endpoint when an event arrives. */
public final class RequestHandler implements Listener2 {
  public final LinkEvent request;
  public final TaskDispatcher callback;
  public final RequestBuilder builder;
  public final NetworkProvider target;

  public RequestHandler(LinkEvent request, TaskDispatcher callback, RequestBuilder builder) {
    this.request = request;
    this.callback = callback;
    this.builder = builder;
    // The network is captured at construction, and its endpoint is read only when an event
    // arrives.
    target = request.config.network;
  }

  @Override
  public void onEvent(AdError2 callbackResult) {
    // The event's result is ignored, and null is passed as the builder's second argument.
    callback.dispatchAll(builder.build(request, null, target.endpoint));
  }
}
