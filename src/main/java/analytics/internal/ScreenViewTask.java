package analytics.internal;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import wrapper.ObjectHolder;

public final class ScreenViewTask extends AppMeasurementDelegate.BaseTask {
  public final AppMeasurementDelegate.ActivityCallbacks owner;

  public final Bundle bundle;
  public final Activity activity;

  public ScreenViewTask(AppMeasurementDelegate.ActivityCallbacks owner, Bundle bundle, Activity activity) {
    this.owner = owner;
    this.bundle = bundle;
    this.activity = activity;
    owner.outer.super(true);
  }

  @Override
  public final void run() throws RemoteException {
    Bundle screenBundle;
    if (this.bundle != null) {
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
    owner.outer.service.onActivityCreated(new ObjectHolder<>(this.activity), screenBundle, this.elapsedRealtime);
  }
}
