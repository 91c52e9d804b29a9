package analytics.internal;

import android.os.RemoteException;

/**
 * Asks the service for the current screen class; the answer goes to the future.
 */
public final class StringFlag extends AppMeasurementDelegate.BaseTask {
    public final AppMeasurementDelegate delegate;
    public final BundleFuture future;

    public StringFlag(AppMeasurementDelegate delegate, BundleFuture future) {
        delegate.super(true);
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute() throws RemoteException {
        delegate.service.getCurrentScreenClass(future);
    }

    @Override
    public void onFailure() {
        future.onBundle(null);
    }
}
