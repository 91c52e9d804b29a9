/*
 * Binder interface for an ad's media content: aspect ratio, current time and duration as floats,
 * video presence and controller, wrapper and listener setters; every call may throw
 * RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface MediaContentInterface extends IInterface {

  float getAspectRatio() throws RemoteException;

  float getCurrentTime() throws RemoteException;

  float getDuration() throws RemoteException;

  Object getObjectWrapper() throws RemoteException;

  Object getVideoController() throws RemoteException;

  boolean hasVideoContent() throws RemoteException;

  void setObjectWrapper(ObjectWrapper arg0) throws RemoteException;

  void setOnMediaContentChangedListener(MediaContentChangedListener arg0) throws RemoteException;
}
