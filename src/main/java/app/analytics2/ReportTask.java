/*
 * A DelayedTask that schedules an upload when executed. It then processes pending state without
 * either flag set and passes elapsed time to the config store, reading the clock separately for
 * each call.
 */
package app.analytics2;

public final class ReportTask extends DelayedTask
{
    public final PendingState controller;

    public ReportTask(PendingState pendingTasks, ClockContext clockContext)
    {
        super(clockContext);

        controller = pendingTasks;
    }

    @Override
    public final void execute()
    {
        controller.uploadController.scheduleUpload();
        controller.process(false, false, controller.uploadController.configCache.clock.elapsedTime());
        controller.uploadController.getConfigStore().processEvent(controller.uploadController.configCache.clock.elapsedTime());
    }
}
