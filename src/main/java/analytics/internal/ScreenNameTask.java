package analytics.internal;

import android.app.Activity;
import android.os.RemoteException;

import wrapper.ObjectHolder;

public final class ScreenNameTask extends AppMeasurementDelegate.BaseTask {
  public final AppMeasurementDelegate owner;

  public final String screenClass;
  public final String screenName;
  public final Activity activity;

  public ScreenNameTask(
      AppMeasurementDelegate delegate, Activity activity, String screenName, String screenClass) {
    this.owner = delegate;
    this.activity = activity;
    this.screenName = screenName;
    this.screenClass = screenClass;
    delegate.super(true);
  }

  @Override
  public final void run() throws RemoteException {
    owner.service.setCurrentScreen(new ObjectHolder<>(this.activity), this.screenName, this.screenClass, this.timestamp);
  }
}
