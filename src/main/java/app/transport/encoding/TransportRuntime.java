package app.transport.encoding;

import com.google.android.datatransport.runtime.time.Clock;

import app.scheduling.Scheduler;

/**
 * What an EventSender needs from the runtime: the wall clock, the uptime clock and the scheduler.
 */
public final class TransportRuntime implements Dependencies {
    public final Clock clock;
    public final Clock uptimeClock;
    public final Scheduler scheduler;

    public TransportRuntime(Clock clock, Clock uptimeClock, Scheduler scheduler) {
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
