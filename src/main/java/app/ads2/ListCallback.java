/*
 * Forwards an asynchronous result to a UriListener. On success the result is cast to an ArrayList
 * and passed to onUris; on failure an error text goes to onUrl. RemoteExceptions from the listener
 * are logged and not rethrown.
 */
package app.ads2;

import android.os.RemoteException;

import java.util.ArrayList;

import javax.annotation.Nonnull;

public final class ListCallback implements ResultCallback {
  public final UriListener delegate;

  public ListCallback(UriListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onSuccess(@Nonnull Object results) {
    try {
      delegate.onUris((ArrayList) results);
    } catch (RemoteException e) {
      Preconditions.AdLogger.logError(
          "",
          e);
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    try {
      UriListener uriListener = delegate;
      String valueOf = String.valueOf(t.getMessage());
      // String.valueOf turns a null message into "null", so that case yields "Internal error:
      // null". An empty message yields just the prefix.
      uriListener.onUrl(valueOf.length() != 0 ? "Internal error: ".concat(valueOf) : new String("Internal error: "));
    } catch (RemoteException e) {
      Preconditions.AdLogger.logError("", e);
    }
  }
}
