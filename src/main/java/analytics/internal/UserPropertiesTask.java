package analytics.internal;

import android.os.RemoteException;

/**
 * Queues a fetch of user properties for an app id and origin, optionally including internal ones,
 * with results sent to a BundleFuture.
 */
public final class UserPropertiesTask extends AppMeasurementDelegate.BaseTask {
  public final AppMeasurementDelegate owner;

  public final String appId;
  public final boolean includeInternal;
  public final BundleFuture callback;
  public final String origin;

  public UserPropertiesTask(AppMeasurementDelegate delegate, String appId, String origin, boolean includeInternal, BundleFuture bundleFuture) {
    // Makes this inner task belong to the given delegate.
    delegate.super(true);
    this.owner = delegate;
    this.appId = appId;
    this.origin = origin;
    this.includeInternal = includeInternal;
    this.callback = bundleFuture;
  }

  @Override
  public final void execute() throws RemoteException {
    owner.service.getUserProperties(this.appId, this.origin, this.includeInternal, this.callback);
  }

  @Override
  public final void onFailure() {
    this.callback.onBundle(null);
  }
}
