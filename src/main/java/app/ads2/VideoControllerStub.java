/*
 * Video controller whose only working calls store and return a PlaybackControl callback; every
 * other query and command throws RemoteException.
 */
package app.ads2;

import android.os.RemoteException;

public final class VideoControllerStub extends VideoControllerStub2 {
    /**
     * Serializes setCallback and getVideoController; callback is also volatile, so a read outside
     * the lock still sees the latest write.
     */
    public final Object lock;
    public volatile PlaybackControl callback;

    public VideoControllerStub() {
        this.lock = new Object();
    }

    /**
     * Callers get no default value, because this and every other playback query and command always
     * raise RemoteException.
     */
    @Override
    public int getCurrentTime() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public void play() throws RemoteException {
        throw new RemoteException();
    }

    /**
     * Any value, including null, replaces the previous callback and is what getVideoController
     * later returns.
     */
    @Override
    public void setCallback(PlaybackControl callback) throws RemoteException {
        synchronized (this.lock) {
            this.callback = callback;
        }
    }

    @Override
    public boolean isCustomControlsEnabled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public float getVolume() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public float getDuration() throws RemoteException {
        throw new RemoteException();
    }

    /**
     * Returns the object stored by setCallback, or null if none was set.
     */
    @Override
    public PlaybackControl getVideoController() throws RemoteException {
        synchronized (this.lock) {
            return this.callback;
        }
    }

    @Override
    public void setMuted(boolean muted) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public void stop() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public void pause() throws RemoteException {
        throw new RemoteException();
    }
}
