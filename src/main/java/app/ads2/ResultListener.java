/*
 * Binder interface with one callback that delivers an AdServiceInterface result.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultListener extends IInterface {
  void onResult(AdServiceInterface result) throws RemoteException;
}
