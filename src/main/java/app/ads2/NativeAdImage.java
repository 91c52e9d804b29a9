package app.ads2;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

/**
 * Binder interface: every call may cross processes and throws RemoteException when the transaction
 * fails.
 */
public interface NativeAdImage extends IInterface {
    /** Returns the drawable of the image. */
    ObjectWrapper getDrawable() throws RemoteException;

    /** Returns the scale of image. */
    double getScale() throws RemoteException;

    /** Returns the image's URI */
    Uri getUri() throws RemoteException;

    /** Returns the image's width */
    int getWidth() throws RemoteException;

    /** Returns the image's height */
    int getHeight() throws RemoteException;
}
