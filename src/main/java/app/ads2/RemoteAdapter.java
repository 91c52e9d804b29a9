/*
 * Adapts an app-open ad service to a remote interface. A show request unwraps the activity,
 * records the callback in the session store and asks the service to show the ad.
 */
package app.ads2;

import android.app.Activity;
import android.os.RemoteException;

import app.ads2.Preconditions.AdLogger;
import app.ads2.ObjectWrapper;
import app.ads2.Wrapper;

public final class RemoteAdapter extends RemoteAdapterBase {
  public final AppOpenAdShower service;
  public final AdManagerInterface callbacks;
  public final RemoteCallbackHolder2 sessionStore;

  public RemoteAdapter(AppOpenAdShower service,
      AdManagerInterface callbacks, RemoteCallbackHolder2 store) {
    this.service = service;
    this.callbacks = callbacks;
    this.sessionStore = store;
  }

  @Override
  public final void dispatchCall(ObjectWrapper activity, AdRemoteInterface callback) {
    try {
      // The callback is stored before show, so it is already in place during the call.
      sessionStore.remoteRef.set(callback);
      service.show((Activity) Wrapper.unwrap(activity), callback);
    } catch (RemoteException e) {
      // A RemoteException is logged, not rethrown, so the caller sees no failure.
      AdLogger.logError("#007 Could not call remote method.", e);
    }
  }

  /**
   * Returns the service's responseInterface only while the responseInfoEnabled flag is on;
   * otherwise it returns null.
   */
  @Override
  public final ResponseInterface getSessionHandler() {
    return AdsConfig.INSTANCE.settings.get(FlagKeys.responseInfoEnabled)
        ? service.responseInterface : null;
  }

  /**
   * Events are ignored.
   */
  @Override
  public final void handleEvent(SessionService msg) {}

  @Override
  public final AdManagerInterface getCallbacks() {
    return callbacks;
  }
}
