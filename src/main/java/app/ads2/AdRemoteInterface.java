/*
 * Remote callbacks for ad click, close and an AdError2 result; each can throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdRemoteInterface extends IInterface {
    public void onAdClicked() throws RemoteException;

    public void onAdClosed() throws RemoteException;

    public void onResult(AdError2 error) throws RemoteException;
}
