/*
 * Binder listener notified with a list of URIs or with a single URL string.
 */
package app.ads2;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface UriListener extends IInterface {
  void onUris(List<Uri> list) throws RemoteException;
  void onUrl(String str) throws RemoteException;
}
