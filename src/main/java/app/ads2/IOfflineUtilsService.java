/*
 * Binder interface for a remote service that works on ObjectWrapper handles. Some calls return a
 * new ObjectWrapper, while the URI calls, session initialisation and bind request report back
 * through passed listener or sink objects. Every method can throw RemoteException.
 */
package app.ads2;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import app.ads2.ObjectWrapper;

public interface IOfflineUtilsService extends IInterface {
    ObjectWrapper combine(ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2) throws RemoteException;

    void initSession(ObjectWrapper objectWrapper, InitInfo initInfo, ResultSink initOptions) throws RemoteException;

    void loadUris(List<Uri> list, ObjectWrapper objectWrapper, UriListener uriListener) throws RemoteException;

    void processUris(List<Uri> list, ObjectWrapper objectWrapper, UriListener uriListener) throws RemoteException;

    void registerCallback(ObjectWrapper objectWrapper) throws RemoteException;

    void bindService(BindRequest connectionCallback) throws RemoteException;

    ObjectWrapper wrap(ObjectWrapper objectWrapper) throws RemoteException;
}
