/*
 * Binder interface for fetching a text string and a list of NativeAdImage items; either call may
 * fail with RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AdTextService extends IInterface {

    String getText() throws RemoteException;

    List<NativeAdImage> getAdItems() throws RemoteException;
}
