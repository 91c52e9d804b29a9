/*
 * Reads the flag from the service's if__3 component and passes it, with the stored listener, to
 * replyWithValue on that component's remote gateway.
 */
package app.analytics2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import analytics.internal.ResultListener;

/**
 * A runnable replying to a listener with the host's flag value.
 */
public final class DispatchRunnable implements Runnable {

    public final AppMeasurementDynamiteService service;
    public final ResultListener listener;

    public DispatchRunnable(AppMeasurementDynamiteService service, ResultListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        AppMeasurementDynamiteService service = this.service;
        // The gateway and the flag value are both looked up when run() executes, not when the
        // runnable is built.
        service.if__3.getRemoteGateway().replyWithValue(listener, service.if__3.isFlagEnabled());
    }
}
