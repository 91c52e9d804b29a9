package analytics.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import app.ads2.Wrapper;

/**
 * Queues an activity-created report to the delegate's service, passing along only the
 * screen-service entry of the given bundle.
 */
public final class ScreenViewTask extends AppMeasurementDelegate.BaseTask {
  public final AppMeasurementDelegate.ActivityCallbacks owner;

  public final Bundle bundle;
  public final Activity activity;

  public ScreenViewTask(AppMeasurementDelegate.ActivityCallbacks owner, Bundle bundle, Activity activity) {
    // The super call is qualified with the callbacks' delegate, so the task belongs to that
    // AppMeasurementDelegate.
    owner.delegate.super(true);
    this.owner = owner;
    this.bundle = bundle;
    this.activity = activity;
  }

  @Override
  public final void execute() throws RemoteException {
    Bundle screenBundle;
    if (this.bundle != null) {
      // A fresh bundle keeps only the screen-service key, and only when its value is a Bundle. A
      // non-null input without that key therefore gives an empty bundle, not null.
      Bundle copy = new Bundle();
      if (this.bundle.containsKey("com.google.app_measurement.screen_service")) {
        Object screenService = this.bundle.get("com.google.app_measurement.screen_service");
        if (screenService instanceof Bundle) {
          copy.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
        }
      }
      screenBundle = copy;
    } else {
      screenBundle = null;
    }
    // A null input bundle passes null; elapsedRealtime comes from BaseTask.
    owner.delegate.service.onActivityCreated(new Wrapper<>(this.activity), screenBundle, this.elapsedRealtime);
  }
}
