/*
 * Task that hands a bundle and a result future to the delegate's remote service. If the task
 * fails, it completes the future with null.
 */
package analytics.internal;

import android.os.Bundle;
import android.os.RemoteException;

public final class BundleCallback extends AppMeasurementDelegate.BaseTask {

    public final Bundle bundle;
    public final BundleFuture future;
    public final AppMeasurementDelegate delegate;

    /**
     * The outer delegate is bound through the qualified super call, so the task's inherited state
     * belongs to that delegate.
     */
    public BundleCallback(AppMeasurementDelegate delegate, Bundle bundle, BundleFuture future) {
        delegate.super(true);
        this.delegate = delegate;
        this.bundle = bundle;
        this.future = future;
    }

    @Override
    public final void execute() throws RemoteException {
        // The timestamp is the inherited field of the base task.
        this.delegate.service.performAction(this.bundle, this.future, this.timestamp);
    }

    @Override
    public final void onFailure() {
        this.future.onBundle(null);
    }
}
