/*
 * Task that, when executed, registers the given event listener with the delegate's `service`.
 */
package analytics.internal;

import android.os.RemoteException;

public final class ListenerRegistration extends AppMeasurementDelegate.BaseTask {

    public final AppMeasurementDelegate outer;
    public final AppMeasurementDelegate.EventListener listener;

    public ListenerRegistration(AppMeasurementDelegate outer, AppMeasurementDelegate.EventListener listener) {
        // The qualified super call builds the `BaseTask` part as an inner instance of `outer`,
        // passing true to its constructor.
        outer.super(true);
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public final void execute() throws RemoteException {
        this.outer.service.registerOnMeasurementEventListener(this.listener);
    }

}
