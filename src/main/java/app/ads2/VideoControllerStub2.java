/*
 * Declares the video controller that binder calls reach. Subclasses supply the playback queries
 * (aspect ratio, current time, duration, volume, mute and play state) and the commands (play,
 * pause, stop, mute, callback), and each may throw RemoteException. The constructor hands
 * BinderStub a fixed interface descriptor.
 */
package app.ads2;

import android.os.RemoteException;

public abstract class VideoControllerStub2 extends BinderStub implements VideoControllerDelegate {

  public VideoControllerStub2() {
    super("com.google.android.gms.ads.internal.client.IVideoController");
  }

  public abstract float getAspectRatio() throws RemoteException;

  public abstract int getCurrentTime() throws RemoteException;

  public abstract float getDuration() throws RemoteException;

  /**
   * getVideoController returns the same PlaybackControl type that setCallback takes.
   */
  public abstract PlaybackControl getVideoController() throws RemoteException;

  public abstract float getVolume() throws RemoteException;

  public abstract boolean isCustomControlsEnabled() throws RemoteException;

  public abstract boolean isMuted() throws RemoteException;

  public abstract boolean isPlaying() throws RemoteException;

  public abstract void pause() throws RemoteException;

  public abstract void play() throws RemoteException;

  public abstract void setCallback(PlaybackControl arg0) throws RemoteException;

  public abstract void setMuted(boolean arg0) throws RemoteException;

  public abstract void stop() throws RemoteException;
}
