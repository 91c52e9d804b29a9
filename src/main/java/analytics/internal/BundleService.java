/*
 * Binder interface with one call that sends a Bundle and receives one back.
 */
package analytics.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleService extends IInterface {
    Bundle send(Bundle bundle) throws RemoteException;
}
