/*
 * Binder interface for reading a response's text, image items and advertiser. Each call can throw
 * RemoteException across the process boundary.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ResponseInterface extends IInterface {
	String getText() throws RemoteException;

	List<ResponseItem> getImages() throws RemoteException;

	String getAdvertiser() throws RemoteException;
}
