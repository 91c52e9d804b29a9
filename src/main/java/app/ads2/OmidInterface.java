package app.ads2;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OmidInterface extends IInterface {

  ObjectWrapper createContext(String arg0, ObjectWrapper arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8) throws RemoteException;

  ObjectWrapper createPartner(String arg0, ObjectWrapper arg1, String arg2, String arg3, String arg4, String arg5) throws RemoteException;

  ObjectWrapper createSession(String arg0, ObjectWrapper arg1, String arg2, String arg3, String arg4, String arg5, String arg6, String arg7, String arg8) throws RemoteException;

  void endSession(ObjectWrapper arg0) throws RemoteException;

  void finishSession(ObjectWrapper arg0) throws RemoteException;

  String getVersion() throws RemoteException;

  boolean isReady(ObjectWrapper arg0) throws RemoteException;

  void linkViews(ObjectWrapper arg0, ObjectWrapper arg1) throws RemoteException;

  Parcel obtainRequestParcel() throws RemoteException;

  void sendEvent(ObjectWrapper arg0, ObjectWrapper arg1) throws RemoteException;

  Parcel transactAndRead(int arg0, Parcel arg1) throws RemoteException;

  void transactOneway(int arg0, Parcel arg1) throws RemoteException;
}
