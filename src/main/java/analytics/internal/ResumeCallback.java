/*
 * Task that tells the delegate's remote service an activity has resumed. It passes the activity
 * inside a Wrapper, along with the task's inherited elapsedRealtime value.
 */
package analytics.internal;

import android.app.Activity;
import android.os.RemoteException;

import app.ads2.Wrapper;

public final class ResumeCallback extends AppMeasurementDelegate.BaseTask {

    public final AppMeasurementDelegate.ActivityCallbacks resumer;
    public final Activity activity;

    public ResumeCallback(AppMeasurementDelegate.ActivityCallbacks resumer, Activity activity) {
        // The base task is bound to the delegate that the callbacks object belongs to, which is
        // the same delegate whose service execute calls.
        resumer.delegate.super(true);
        this.resumer = resumer;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        this.resumer.delegate.service.onActivityResumed(new Wrapper<>(this.activity), elapsedRealtime);
    }
}
