/*
 * Records the end of an ad unit's exposure. It runs as a delegate task and passes the stored ad
 * unit id and the inherited timestamp to the delegate's service.
 */
package analytics.internal;

import android.os.RemoteException;

public final class EndAdUnitExposureTask extends AppMeasurementDelegate.BaseTask {
    public final AppMeasurementDelegate delegate;
    public final String adUnitId;

    public EndAdUnitExposureTask(AppMeasurementDelegate appMeasurementDelegate, String str) {
        appMeasurementDelegate.super(true);
        this.delegate = appMeasurementDelegate;
        this.adUnitId = str;
    }

    @Override // analytics.internal.AppMeasurementDelegate.BaseTask
    public final void execute() throws RemoteException {
        this.delegate.service.endAdUnitExposure(this.adUnitId, this.timestamp);
    }
}
