package app.ads2;

import android.os.RemoteException;

/** The Clearcut event logger of Play services' ads module: one event at a time, then log(). */
public interface ClearcutLogger {

    void init(ObjectWrapper context, String logSource) throws RemoteException;

    void initForStream(ObjectWrapper context, String streamIdentifier, String logSource) throws RemoteException;

    void newEvent(byte[] payload) throws RemoteException;

    void setSampleRate(int sampleRate) throws RemoteException;

    void setEventCode(int eventCode) throws RemoteException;

    void setAnnotation(int[] annotation) throws RemoteException;

    void log() throws RemoteException;
}
