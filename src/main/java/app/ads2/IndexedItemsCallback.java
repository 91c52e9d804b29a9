/*
 * Binder-style callback that receives a list of Info items and may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IndexedItemsCallback extends IInterface {
    void onItemsReceived(List<Info> items) throws RemoteException;
}
