package app.ads2;

import android.os.RemoteException;

/** The remote side a string message is sent to (RemoteStringListener forwards each string here). */
public interface RemoteStub {
    void send(String message) throws RemoteException;
}
