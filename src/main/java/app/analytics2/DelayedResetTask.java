/*
 * Runnable that dispatches the stored timed event through the scheduler with its delay and clears
 * the scheduler's pending field. It then opens and starts the app service and runs a ResetRunnable
 * on it.
 */
package app.analytics2;

public final class DelayedResetTask implements Runnable {
    public final TimedEvent listener;

    public final long delayMillis;

    public final TaskScheduler scheduler;

    public DelayedResetTask(TaskScheduler scheduler, TimedEvent listener, long delayMillis) {
        this.scheduler = scheduler;
        this.listener = listener;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        scheduler.dispatch(listener, false, delayMillis);
        // Clear the pending event before scheduling the reset
        scheduler.pending = null;
        final AppService appService = scheduler.getAppService();
        appService.open();
        appService.start();
        appService.execute(new ResetRunnable(appService, null));
    }

}
