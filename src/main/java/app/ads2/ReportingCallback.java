package app.ads2;

import android.os.RemoteException;

import app.ads2.Preconditions.AdLogger;
import app.callback.ReportCallback;

public final class ReportingCallback implements ReportCallback<Object, Object> {
  public final CallbackHolder delegate;

  public ReportingCallback(Reporter reporter, CallbackHolder callback, RemoteCallbacks remoteCallbacks) {
    this.delegate = callback;
  }

  @Override
  public final void report(String message) {
    try {
      CallbackHolder callback = this.delegate;
      callback.send(message);
    } catch (RemoteException e) {
      AdLogger.logError("", e);
    }
  }
}
