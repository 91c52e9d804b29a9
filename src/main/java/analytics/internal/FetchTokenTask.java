package analytics.internal;

import android.os.RemoteException;

/**
 * Asks the service for the app id it measures for; the answer goes to the future.
 */
public final class FetchTokenTask extends AppMeasurementDelegate.BaseTask {
    public final AppMeasurementDelegate delegate;
    public final BundleFuture future;

    public FetchTokenTask(AppMeasurementDelegate delegate, BundleFuture future) {
        delegate.super(true);
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute() throws RemoteException {
        delegate.service.getGmpAppId(future);
    }

    @Override
    public void onFailure() {
        future.onBundle(null);
    }
}
