/*
 * DelayedTask whose execute method logs, through the service's logger, a warning that tasks have
 * been queued for a long time; the clock is passed to the superclass.
 */
package app.analytics2;

public final class QueuedTaskWarning extends DelayedTask {
    public final AppService service;

    public QueuedTaskWarning(AppService service, ClockContext clock) {
        super(clock);
        this.service = service;
    }

    @Override
    public final void execute() {
        this.service.getLogger().warning.log("Tasks have been queued for a long time");
    }
}
