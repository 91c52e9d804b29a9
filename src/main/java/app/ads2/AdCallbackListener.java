/*
 * Binder-capable listener that receives an event together with a label and a detail string; any
 * call may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdCallbackListener extends IInterface {
    void notifyEvent(TypedCacheService event, String label, String detail) throws RemoteException;
}
