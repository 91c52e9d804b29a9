/*
 * Submits a ServiceTaskAction carrying a new SessionInfo and the stored listener to the event
 * dispatcher of the service's if__3 component. The dispatcher's worker-thread and initialization
 * checks run first.
 */
package app.analytics2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import analytics.internal.ResultListener;

/**
 * A runnable that submits a ServiceTaskAction to the service's event dispatcher.
 */
public final class ServiceTaskRunnable implements Runnable {

    public final AppMeasurementDynamiteService service;
    public final ResultListener listener;

    public ServiceTaskRunnable(AppMeasurementDynamiteService service, ResultListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        EventDispatcher host = service.if__3.getEventDispatcher();
        ResultListener listener = this.listener;
        SessionInfo sessionInfo;

        host.assertOnWorker();
        host.assertInitialized();

        // Same order as ServiceEventRunnable, but no event name, origin or flag is passed along.
        sessionInfo = host.newSessionInfo(false);
        host.submit(new ServiceTaskAction(host, sessionInfo, listener));
    }
}
