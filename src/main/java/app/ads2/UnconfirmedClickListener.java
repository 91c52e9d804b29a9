/*
 * Binder interface for click events: a cancellation, or a receipt carrying one string.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface UnconfirmedClickListener extends IInterface {

  void onClickCancelled() throws RemoteException;

  void onClickReceived(String arg0) throws RemoteException;
}
