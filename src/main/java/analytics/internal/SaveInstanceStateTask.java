/*
 * A queued task that asks the measurement service to save an activity's instance state. It passes
 * the wrapped activity, the future that receives the bundle, and the task's timestamp.
 */
package analytics.internal;

import android.app.Activity;
import android.os.RemoteException;
import app.ads2.Wrapper;

public final class SaveInstanceStateTask extends AppMeasurementDelegate.BaseTask {
    public final Activity activity;
    public final BundleFuture callback;
    public final AppMeasurementDelegate.ActivityCallbacks helper;

    public SaveInstanceStateTask(AppMeasurementDelegate.ActivityCallbacks helper, Activity activity, BundleFuture callback) {
        // BaseTask is inner to the delegate, so it is bound to the helper's delegate, which is the
        // same one whose service execute uses.
        helper.delegate.super(true);
        this.helper = helper;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService service = helper.delegate.service;
        // The service receives the activity inside a Wrapper, not directly.
        Wrapper<Activity> activityWrapper = new Wrapper<>(activity);
        service.onActivitySaveInstanceState(activityWrapper, callback, timestamp);
    }
}
