package app.ads2;

import android.os.IBinder;

public abstract class VideoControllerStub2 {

  public static VideoController asInterface(IBinder arg0) {
    return null;
  }

  public abstract float getAspectRatio();

  public abstract int getCurrentTime();

  public abstract float getDuration();

  public abstract ServiceCallback getVideoController();

  public abstract float getVolume();

  public abstract boolean isCustomControlsEnabled();

  public abstract boolean isMuted();

  public abstract boolean isPlaying();

  public abstract void pause();

  public abstract void play();

  public abstract void setCallback(ServiceCallback arg0);

  public abstract void setMuted(boolean arg0);

  public abstract void stop();
}
