/*
 * Binder interface exposing a type string and an int version, where either call may throw
 * RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface TypedCacheService extends IInterface
{
	String getType() throws RemoteException;
	
	int getVersion() throws RemoteException;
}
