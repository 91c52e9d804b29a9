/*
 * Runnable that sends a user property through the service's remote connection, passing null
 * parameters when clearValue is set, then calls finishTask. Without a connection it logs an error
 * and drops the data.
 */
package app.analytics2;

public final class UserPropertySetTask implements Runnable
{
    public final TaskState eventParams;
    public final SessionInfo payload;
    public final AppService service;
    public final boolean clearValue;

    public UserPropertySetTask(AppService service, boolean clearValue, TaskState eventParams, SessionInfo payload) {
        this.service = service;
        this.clearValue = clearValue;
        this.eventParams = eventParams;
        this.payload = payload;
    }

    @Override
    public final void run() {
        RemoteMeasurementService remote = this.service.remote;
        if (remote == null) {
            // The error logger writes to logcat and queues the message; finishTask is not called
            // on this path.
            this.service.getLogger().errorLogger.log("Discarding data. Failed to set user property");
        } else {
            AppService appService = this.service;
            boolean clear = this.clearValue;
            TaskState params;
            if (clear) {
                params = null;
            } else {
                params = this.eventParams;
            }

            SessionInfo session = this.payload;
            appService.setUserProperty(remote, params, session);

            appService = this.service;
            appService.finishTask();
        }
    }
}
