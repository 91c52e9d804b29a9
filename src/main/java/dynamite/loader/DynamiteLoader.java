package dynamite.loader;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.IObjectWrapper;

/**
 * Binder interface of the V1 loader. In declaration order, DynamiteLoaderProxy sends these methods
 * as codes 6, 2, 3, 4 and 5.
 */
public interface DynamiteLoader extends IInterface {
    int getV2DynamiteVersion() throws RemoteException;

    IObjectWrapper createModuleV1(IObjectWrapper appContext, String moduleId, int selectedVersion) throws RemoteException;

    int getV1DynamiteVersion(IObjectWrapper context, String moduleId, boolean crashOnError) throws RemoteException;

    IObjectWrapper createModuleContextV1(IObjectWrapper context, String callingPackage, int flags) throws RemoteException;

    int getV2IDynamiteVersion(IObjectWrapper context, String moduleId, boolean crashOnError) throws RemoteException;
}
