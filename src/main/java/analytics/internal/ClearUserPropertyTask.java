/*
 * Wraps one clear-conditional-user-property call as a queued task that runs later against the
 * owner's service, using the app id, name and params captured at construction.
 */
package analytics.internal;

import android.os.Bundle;
import android.os.RemoteException;

public final class ClearUserPropertyTask extends AppMeasurementDelegate.BaseTask {
  public final AppMeasurementDelegate owner;

  public final String appId;
  public final String name;
  public final Bundle params;

  public ClearUserPropertyTask(AppMeasurementDelegate delegate, String appId, String name, Bundle params) {
    // BaseTask is an inner class of AppMeasurementDelegate, so the qualified super call binds this
    // task to the given delegate.
    delegate.super(true);
    this.owner = delegate;
    this.appId = appId;
    this.name = name;
    this.params = params;
  }

  @Override
  public final void execute() throws RemoteException {
    // The call can throw RemoteException, which goes to BaseTask's handling.
    owner.service.clearConditionalUserProperty(this.appId, this.name, this.params);
  }
}
