/*
 * Declares the second loader's creation calls; each one adds a calling-context wrapper after the
 * usual arguments.
 */
package dynamite.loader;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface DynamiteLoaderV2 extends IInterface {
    ObjectWrapper createModuleV2(ObjectWrapper appContext, String moduleId, int selectedVersion, ObjectWrapper callingContext) throws RemoteException;

    ObjectWrapper createModuleContextV2(ObjectWrapper context, String callingPackage, int flags, ObjectWrapper callingContext) throws RemoteException;
}
