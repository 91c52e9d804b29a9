/*
 * Unit of work that DefaultScheduler hands to the RequestRunner. execute persists the event with
 * its encoded metadata through the scheduler's clock field, then adds one attempt through its
 * eventStore field, and returns null.
 */
package app.scheduling;

import app.request.RequestRunner;
import app.transport.encoding.EventMetadata;
import app.transport.encoding.TransportContext;

public final class ScheduleTask implements RequestRunner.Request2 {
    public final DefaultScheduler scheduler;
    public final TransportContext event;
    public final EventMetadata transportContext;

    public ScheduleTask(DefaultScheduler scheduler, TransportContext event, EventMetadata transportContext) {
        this.scheduler = scheduler;
        this.event = event;
        this.transportContext = transportContext;
    }

    @Override
    public Object execute() {
        scheduler.clock.persist(event, transportContext);
        scheduler.eventStore.addAttempts(event, 1);
        return null;
    }
}
