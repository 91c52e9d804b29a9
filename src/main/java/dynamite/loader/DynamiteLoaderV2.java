package dynamite.loader;

import android.os.IInterface;
import android.os.RemoteException;

import dynamic.IObjectWrapper;

/**
 * V2 loader calls. Each takes a callingContext after the fields its V1 counterpart sends.
 */
public interface DynamiteLoaderV2 extends IInterface {
    IObjectWrapper createModuleV2(IObjectWrapper appContext, String moduleId, int selectedVersion, IObjectWrapper callingContext) throws RemoteException;

    IObjectWrapper createModuleContextV2(IObjectWrapper context, String callingPackage, int flags, IObjectWrapper callingContext) throws RemoteException;
}
