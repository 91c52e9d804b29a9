/*
 * Declares the calls of a binder interface for logging events; each of them can throw
 * RemoteException across the process boundary.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/** The clearcut event logger of the ads dynamite module (a binder interface). */
public interface ClearcutLogger extends IInterface {
  /**
   * The interface token that binder transactions for this interface are matched against.
   */
  String DESCRIPTOR = "com.google.android.gms.ads.clearcut.IClearcut";

  void init(ObjectWrapper context, String logSourceName) throws RemoteException;

  void initForStream(ObjectWrapper context, String streamIdentifier, String accountName) throws RemoteException;

  void newEvent(byte[] payload) throws RemoteException;

  void setSampleRate(int sampleRate) throws RemoteException;

  void setEventCode(int eventCode) throws RemoteException;

  void setAnnotation(String annotation) throws RemoteException;

  void log() throws RemoteException;
}
