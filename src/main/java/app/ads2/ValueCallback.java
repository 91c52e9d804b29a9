/*
 * Binder interface with a single callback that receives two strings.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface ValueCallback extends IInterface {
    void onResult(String str, String str2) throws RemoteException;
}
