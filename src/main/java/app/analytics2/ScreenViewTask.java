/*
 * Runnable that logs a screen_view event through a TaskScheduler. It removes the screen_name and
 * screen_class keys from the given Bundle. It then builds the event with the scheduler's event
 * factory and schedules it with both TimedEvents and the timestamp.
 */
package app.analytics2;

import android.os.Bundle;

public final class ScreenViewTask implements Runnable {
    public final Bundle api;
    public final TimedEvent service;
    public final TaskScheduler scheduler;
    public final long timestamp;
    public final TimedEvent secondEvent;

    public ScreenViewTask(TaskScheduler service, Bundle api, TimedEvent timedEvent, TimedEvent timedEvent2, long timestamp) {
        this.scheduler = service;
        this.api = api;
        this.service = timedEvent;
        this.secondEvent = timedEvent2;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        TaskScheduler taskScheduler = this.scheduler;
        Bundle bundle = this.api;
        TimedEvent timedEvent = this.service;
        TimedEvent timedEvent2 = this.secondEvent;
        long j = this.timestamp;
        if (taskScheduler != null) {
            // A null Bundle goes to create() as is; a present one is changed in place, so the
            // caller's Bundle loses both keys too.
            if (bundle != null) {
                bundle.remove("screen_name");
                bundle.remove("screen_class");
            }
            taskScheduler.schedule(timedEvent, timedEvent2, j, true, taskScheduler.getEventFactory().create(null, "screen_view", bundle, null, true));
            return;
        }
        throw null;
    }
}
