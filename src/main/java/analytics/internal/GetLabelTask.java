package analytics.internal;

import android.os.RemoteException;

/**
 * Asks the service for the current screen name; the answer goes to the future.
 */
public final class GetLabelTask extends AppMeasurementDelegate.BaseTask {
    public final AppMeasurementDelegate delegate;
    public final BundleFuture future;

    public GetLabelTask(AppMeasurementDelegate delegate, BundleFuture future) {
        delegate.super(true);
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute() throws RemoteException {
        delegate.service.getCurrentScreenName(future);
    }

    @Override
    public void onFailure() {
        future.onBundle(null);
    }
}
