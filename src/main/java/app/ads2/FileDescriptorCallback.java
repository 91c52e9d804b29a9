/*
 * Binder callback with one method for a file descriptor and one for an ad error result.
 */
package app.ads2;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import ads.internal.AdError2;

public interface FileDescriptorCallback extends IInterface {

    void onFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) throws RemoteException;
    void onResult(AdError2 adError) throws RemoteException;
}
