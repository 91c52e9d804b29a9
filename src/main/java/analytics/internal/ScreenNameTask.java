package analytics.internal;

import android.app.Activity;
import android.os.RemoteException;

import app.ads2.Wrapper;

/**
 * Queues a set-current-screen call that carries the activity, screen name and screen class to the
 * owner's service.
 */
public final class ScreenNameTask extends AppMeasurementDelegate.BaseTask {
  public final AppMeasurementDelegate owner;

  public final String screenClass;
  public final String screenName;
  public final Activity activity;

  public ScreenNameTask(
      AppMeasurementDelegate delegate, Activity activity, String screenName, String screenClass) {
    // Binds this inner BaseTask to the given delegate as its outer instance.
    delegate.super(true);
    this.owner = delegate;
    this.activity = activity;
    this.screenName = screenName;
    this.screenClass = screenClass;
  }

  @Override
  public final void execute() throws RemoteException {
    // The activity is wrapped before it goes to the service; timestamp is a field inherited from
    // BaseTask.
    owner.service.setCurrentScreen(new Wrapper<>(this.activity), this.screenName, this.screenClass, this.timestamp);
  }
}
