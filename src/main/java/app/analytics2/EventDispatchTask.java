/*
 * Runnable that, when run, takes the component registry from the service's if__3 field and
 * registers the stored event on it as a callback.
 */
package app.analytics2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventDispatchTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final AppMeasurementDynamiteService.do_ event;

    public EventDispatchTask(AppMeasurementDynamiteService service, AppMeasurementDynamiteService.do_ event) {
        this.service = service;
        this.event = event;
    }

    @Override
    public final void run() {
        // The registry is looked up each time run is called, not when the task is constructed.
        TaskQueue queue = this.service.if__3.getComponentRegistry();
        queue.registerCallback(this.event);
    }
}
