/*
 * Binder interface for controlling and querying video playback. It offers play, pause, stop and
 * mute, reads of time, duration, volume, aspect ratio and state flags, and a get and set for a
 * ServiceCallback. Every method declares RemoteException because calls may cross processes.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface VideoController extends IInterface {
    float getAspectRatio() throws RemoteException;

    int getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    ServiceCallback getCallback() throws RemoteException;

    float getVolume() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    boolean isMuted() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void setCallback(ServiceCallback serviceCallback) throws RemoteException;

    void setMuted(boolean z) throws RemoteException;

    void stop() throws RemoteException;
}
