/*
 * Declares the binder calls of a module loader. Its version queries take a module id, and two of
 * them also take a crashOnError flag. Its other calls create a module or a module context and pass
 * objects as ObjectWrapper handles.
 */
package dynamite.loader;

import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface DynamiteLoader extends IInterface {
    int getV2DynamiteVersion() throws RemoteException;

    ObjectWrapper createModuleV1(ObjectWrapper appContext, String moduleId, int selectedVersion) throws RemoteException;

    int getV1DynamiteVersion(ObjectWrapper context, String moduleId, boolean crashOnError) throws RemoteException;

    ObjectWrapper createModuleContextV1(ObjectWrapper context, String callingPackage, int flags) throws RemoteException;

    int getV2IDynamiteVersion(ObjectWrapper context, String moduleId, boolean crashOnError) throws RemoteException;
}
