/*
 * Task that sends one health-data log call to the measurement service held by its
 * AppMeasurementDelegate. The constructor fixes the log type at 5 and stores the app id and
 * payload. execute wraps the payload and passes wrapped nulls for the last two arguments.
 */
package analytics.internal;

import android.os.RemoteException;
import app.ads2.Wrapper;

public final class LogHealthDataTask extends AppMeasurementDelegate.BaseTask {
    public final String appId;
    public final int logType;
    public final Object payload;
    public final AppMeasurementDelegate outer;

    @Override
    public final void execute() throws RemoteException {
        // The service is read from the delegate when the task runs, not when it is built.
        MeasurementService measurementService = this.outer.service;
        int i = this.logType;
        String str = this.appId;
        Object obj = this.payload;
        measurementService.logHealthData(i, str, new Wrapper<>(obj), new Wrapper<>(null), new Wrapper<>(null));
    }

    public LogHealthDataTask(AppMeasurementDelegate appMeasurementDelegate, String str, Object obj) {
        // Calls the inner BaseTask constructor bound to this outer delegate.
        appMeasurementDelegate.super(false);
        this.outer = appMeasurementDelegate;
        this.logType = 5;
        this.appId = str;
        this.payload = obj;
    }
}
