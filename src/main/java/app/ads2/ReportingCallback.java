/*
 * Forwards each string it receives to a RemoteStub through send. The constructor keeps only that
 * stub.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads2.Preconditions.AdLogger;
import app.callback.StringCallback;

public final class ReportingCallback implements StringCallback<Object, Object> {
  public final RemoteStub delegate;

  public ReportingCallback(Reporter reporter, RemoteStub callback, RemoteCallbacks remoteCallbacks) {
    this.delegate = callback;
  }

  @Override
  public final void onString(String message) {
    try {
      RemoteStub callback = this.delegate;
      callback.send(message);
    } catch (RemoteException e) {
      AdLogger.logError("", e);
    }
  }
}
