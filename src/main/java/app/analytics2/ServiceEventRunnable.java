/*
 * Builds a ServiceEventAction from the stored name, origin, enabled flag and listener plus a
 * freshly created SessionInfo. It submits that action to the event dispatcher of the service's
 * if__3 component.
 */
package app.analytics2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import analytics.internal.ResultListener;

/**
 * A runnable that submits a ServiceEventAction to the service's event dispatcher.
 */
public final class ServiceEventRunnable implements Runnable {

    public final AppMeasurementDynamiteService service;
    public final ResultListener listener;
    public final String name;
    public final String origin;
    public final boolean enabled;

    public ServiceEventRunnable(AppMeasurementDynamiteService service, ResultListener listener, String name, String origin, boolean enabled) {
        this.service = service;
        this.listener = listener;
        this.name = name;
        this.origin = origin;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        EventDispatcher host = service.if__3.getEventDispatcher();
        ResultListener listener = this.listener;
        String name = this.name;
        String origin = this.origin;
        boolean enabled = this.enabled;
        SessionInfo sessionInfo;
        // The worker-thread and initialization checks are applied before any session info is
        // created or anything is submitted.
        host.assertOnWorker();
        host.assertInitialized();
        sessionInfo = host.newSessionInfo(false);
        // The listener travels inside the action; this runnable never replies to it directly.
        host.submit(new ServiceEventAction(host, name, origin, enabled, sessionInfo, listener));
    }
}
