/*
 * Forwards each success value, a string, to the delegate's onLoadFailed method. Any
 * RemoteException is logged at debug level instead of being thrown.
 */
package app.ads2;

import android.os.RemoteException;

public final class StringCallbackAdapter
    implements ResultListener<Object, Object> {

  public final IAdEventListener delegate;

  public StringCallbackAdapter(final RequestSender pool, final IAdEventListener delegate,
                        final RemoteCallbacks glue) {
    this.delegate = delegate;
  }


  @Override
  public final void onSuccess(final String errorCode) {
    try {
      delegate.onLoadFailed(errorCode);
    } catch (final RemoteException ex) {
      Preconditions.AdLogger.debug("", ex);
    }
  }
}
