/*
 * Schedules an event off the calling thread. schedule hands the work to the executor, which looks
 * up the transport backend named in the event and encodes the metadata with it. It then queues a
 * ScheduleTask through the RequestRunner, which persists the event and counts one attempt. The
 * callback receives null on success, an IllegalArgumentException for an unregistered backend, or
 * any exception caught along the way.
 */
package app.scheduling;

import app.format.DurationFormatter;
import app.request.RequestRunner;
import app.storage.EventStore;
import app.storage.sqlite.StringFlag;
import app.transport.backend.BackendRegistry;
import app.transport.backend.TransportBackend;
import app.transport.encoding.EventMetadata;
import app.transport.encoding.TransportRuntime;
import app.transport.encoding.TransportContext;
import app.transport.encoding.TransportContextValue;
import app.util.MiscUtils;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

// Default transport runtime for scheduling an event to be sent to the backend.
public class DefaultScheduler implements Scheduler {
    /**
     * The logger is named after TransportRuntime's class rather than this one, so its output
     * appears under that name.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry backendRegistry;
    public final StringFlag eventStore;
    public final EventStore clock;
    public final RequestRunner eventSink;

    public DefaultScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            StringFlag eventStore,
            EventStore clock,
            RequestRunner eventSink) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.clock = clock;
        this.eventSink = eventSink;
    }

    @Override
    public void schedule(final TransportContext event, final EventMetadata transportContext,
                         final DurationFormatter callback) {
        executor.execute(
                () -> {
                    try {
                        // The cast requires every event passed in to be a TransportContextValue;
                        // any other type throws ClassCastException, which the catch below reports
                        // to the callback.
                        TransportBackend backend = backendRegistry.get(((TransportContextValue) event).backendName);
                        if (backend == null) {
                            String message =
                                    String.format(
                                            "Transport backend '%s' is not registered", ((TransportContextValue) event).backendName);
                            logger.warning(message);
                            callback.onComplete(new IllegalArgumentException(message));
                            return;
                        }
                        EventMetadata finalTransportContext =
                                backend.encode(transportContext);
                        eventSink.runRequest(new ScheduleTask(this, event, finalTransportContext));
                        // Success is reported once runRequest returns; whether the ScheduleTask
                        // has already run by then depends on the RequestRunner.
                        callback.onComplete(null);
                    } catch (Exception e) {
                        logger.warning(MiscUtils.newBuilderWithString("Error scheduling event ").append(e.getMessage()).toString());
                        callback.onComplete(e);
                    }
                });
    }

}
