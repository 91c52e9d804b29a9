package app.ads2;

import ads.sdk.ResponseCallback;
import ads.sdk.ResponseInfo;

/** Wraps a {@link ResponseCallback} to extract the data from the given {@link EventInfo}. */
public final class EventForwarder2 extends EventListenerBase {
  public final ResponseCallback listener;

  /**
   * Creates a new {@link EventForwarder2} instance with an optional listener.
   *
   * @param listener the {@link ResponseCallback} instance, may be null.
   */
  public EventForwarder2(final ResponseCallback listener) {
    this.listener = listener;
  }

  @Override
  public void onEvent(EventInfo event) {
    if (listener != null) {
      int code = event.code;
      String reason = event.message;
      long streamTimestamp = event.timestamp;
      listener.onResponse(new ResponseInfo(code, reason, streamTimestamp));
    }
  }
}
