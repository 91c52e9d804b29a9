package analytics.internal;

import android.app.Activity;
import android.os.RemoteException;

import wrapper.ObjectHolder;

public final class ResumeCallback extends AppMeasurementDelegate.BaseTask {

    public final AppMeasurementDelegate.Resumer resumer;
    public final Activity activity;

    public ResumeCallback(AppMeasurementDelegate.Resumer resumer, Activity activity) {
        resumer.delegate.super(true);
        this.resumer = resumer;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        this.resumer.delegate.service.onActivityResumed(new ObjectHolder<>(this.activity), tag);
    }
}
