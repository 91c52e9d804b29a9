/*
 * Asks the delegate's service for the cached app instance id and delivers the answer through a
 * BundleFuture. A caller can pass in the future, queue this task and then block on awaitBundle or
 * awaitString.
 */
package analytics.internal;

import android.os.RemoteException;

public final class GetAppInstanceIdTask extends AppMeasurementDelegate.BaseTask {
    public final AppMeasurementDelegate delegate;
    public final BundleFuture bundleFuture;

    public GetAppInstanceIdTask(AppMeasurementDelegate appMeasurementDelegate, BundleFuture bundleFuture) {
        appMeasurementDelegate.super(true);
        this.delegate = appMeasurementDelegate;
        this.bundleFuture = bundleFuture;
    }

    @Override // analytics.internal.AppMeasurementDelegate.BaseTask
    public final void execute() throws RemoteException {
        this.delegate.service.getCachedAppInstanceId(this.bundleFuture);
    }

    @Override // analytics.internal.AppMeasurementDelegate.BaseTask
    public final void onFailure() {
        // Completing the future with null wakes any waiter at once. The wait then returns null
        // instead of running out its full timeout.
        this.bundleFuture.onBundle(null);
    }
}
