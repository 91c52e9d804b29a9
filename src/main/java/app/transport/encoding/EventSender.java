/*
 * Turns application events into scheduled transport work. sendEvent checks its configuration, then
 * builds a TransportContext that copies the backend name and extras but takes the event's
 * priority. It then builds EventMetadata with the current wall-clock and uptime times, the
 * transport name, the event code, and the payload turned into bytes by the transformer and paired
 * with the encoding. The result goes to the runtime's scheduler together with the caller's
 * callback.
 */
package app.transport.encoding;

import app.scheduling.Scheduler;
import app.format.DurationFormatter;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import app.transport.EventInternal;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transformer;
import app.transport.Transport;
import app.util.MiscUtils;
import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.HashMap;

public final class EventSender<T> implements Transport<T> {
  public final TransportContext transportContext;
  public final String transportName;
  public final Encoding encoding;
  public final Transformer<T, byte[]> transformer;
  public final Dependencies dependencies;

  public EventSender(TransportContext transportContext, String transportName, Encoding encoding,
      Transformer<T, byte[]> transformer, Dependencies dependencies) {
    this.transportContext = transportContext;
    this.transportName = transportName;
    this.encoding = encoding;
    this.transformer = transformer;
    this.dependencies = dependencies;
  }

  /**
   * Sends an event using the {@link TransportScheduleCallback#EMPTY} callback. See
   * {@link #sendEvent(Event, Callback)} for more info.
   */
  @Override
  public void send(Event<T> event) {
    sendEvent(event, TransportScheduleCallback.EMPTY);
  }

  @Override
  public void sendEvent(Event<T> event, DurationFormatter callback) {
    Dependencies dependencies = this.dependencies;
    TransportContext transportContext = this.transportContext;
    // Each required field is checked in turn, so a missing one fails with a NullPointerException
    // naming it before any work is scheduled.
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    }
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    String transportName = this.transportName;
    if (transportName == null) {
      throw new NullPointerException("Null transportName");
    }
    Transformer transformer = this.transformer;
    if (transformer == null) {
      throw new NullPointerException("Null transformer");
    }
    Encoding encoding = this.encoding;
    if (encoding == null) {
      throw new NullPointerException("Null encoding");
    }
    if (!"".isEmpty()) {
      throw new IllegalStateException(MiscUtils.concatTwoStrings("Missing required properties:", ""));
    }
    // Dependencies must be a TransportRuntime and the event must be an EventInternal, or these
    // casts throw ClassCastException.
    TransportRuntime runtime = (TransportRuntime) dependencies;
    Scheduler scheduler = runtime.scheduler;
    EventInternal eventInternal = (EventInternal) event;
    Priority priority = eventInternal.priority;
    // A new context is built instead of reusing the stored one, so each event carries its own
    // priority while the backend and extras stay the same.
    TransportContext.Builder contextBuilder = TransportContext.builder();
    TransportContextValue contextValue = (TransportContextValue) transportContext;
    contextBuilder.setBackendName(contextValue.backendName);
    contextBuilder.setPriority(priority);
    byte[] extras = contextValue.extras;
    TransportContextValue.ValueBuilder valueBuilder = (TransportContextValue.ValueBuilder) contextBuilder;
    valueBuilder.extras = extras;
    TransportContext context = valueBuilder.build();
    EventMetadataValue.ValueBuilder metadataBuilder = new EventMetadataValue.ValueBuilder();
    metadataBuilder.metadata = new HashMap<>();
    // Both the wall-clock and uptime readings come from the runtime clocks at send time, not at
    // event creation.
    metadataBuilder.setEventMillis(runtime.clock.getTime());
    metadataBuilder.setUptimeMillis(runtime.uptimeClock.getTime());
    metadataBuilder.setTransportName(transportName);
    // The transformer runs here, synchronously and before scheduling; an exception it throws stops
    // the send.
    metadataBuilder.setEncoding(new EncodedPayload(encoding,
        (byte[]) transformer.apply(eventInternal.payload)));
    metadataBuilder.code = eventInternal.code;
    scheduler.schedule(context, metadataBuilder.build(), callback);
  }
}
