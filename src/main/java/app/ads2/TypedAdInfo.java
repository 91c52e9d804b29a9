/*
 * Binder interface exposing an ad's type name and numeric format.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface TypedAdInfo extends IInterface {
  String getType() throws RemoteException;
  int getFormat() throws RemoteException;
}
