/*
 * Turns the connection lifecycle into a result on a settable future. On connect it completes the
 * future with the owner client's service. If the remote side has died, or the connection is
 * suspended, it fails the future with an exception instead.
 */
package app.ads2;

import android.os.Bundle;
import android.os.DeadObjectException;

import app.account.internal.ConnectionClient;
import app.util.MiscUtils;

public final class ConnectionCallbacks
    implements ConnectionClient.ConnectedListener {
  public final ServiceConnector owner;
  public final ListenableSettableFuture resultSink;

  public ConnectionCallbacks(
      ServiceConnector owner, ListenableSettableFuture resultSink) {
    this.owner = owner;
    this.resultSink = resultSink;
  }

  @Override
  public void onConnected2(Bundle bundle) {
    try {
      // getService can throw DeadObjectException when the remote process is gone. That failure is
      // handed to the future rather than thrown to the caller.
      resultSink.set(owner.client.getService());
    } catch (DeadObjectException e) {
      resultSink.setException(e);
    }
  }

  @Override
  public void onConnectionSuspended(int reason) {
    // The exception message includes the suspension reason code.
    resultSink.setException(
        new RuntimeException(
            MiscUtils.buildStringWithInt(34, "onConnectionSuspended: ", reason)));
  }
}
