package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote callback of the signal generator (ISignalCallback): SignalCallback reports the collected
 * signals, or the failure, to it; SignalCallbackProxy carries each call to the other process.
 */
public interface ResultSink extends IInterface {
    void reportSignals(String params, String info, Bundle extras) throws RemoteException;

    void reportPartialSignals(String params, String info) throws RemoteException;

    void reportError(String message) throws RemoteException;
}
