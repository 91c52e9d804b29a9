/*
 * Video controller that forwards only the callback getter and setter to an optional delegate and
 * reads volume and duration from an optional player. Every other control throws RemoteException at
 * once. Access to the delegate goes through lock, while player is final and is read without it.
 */
package app.ads2;

import android.os.RemoteException;

import javax.annotation.Nullable;

public final class RemoteVideoController extends VideoControllerBase {
    @Nullable public final INativeAd player;
    @Nullable public VideoController delegate;
    /**
     * Guards reads and writes of delegate so that getCallback and setCallback see a consistent
     * value.
     */
    public final Object lock = new Object();

    public RemoteVideoController(@Nullable VideoController delegate, @Nullable INativeAd player) {
        this.delegate = delegate;
        this.player = player;
    }

    @Override
    public final ServiceCallback getCallback() throws RemoteException {
        synchronized (lock) {
            // Without a delegate there is no callback to return, so null comes back.
            return delegate != null ? delegate.getCallback() : null;
        }
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        // Throws no matter what the delegate or player hold, so callers of any of these controls
        // have to handle RemoteException.
        throw new RemoteException();
    }

    @Override
    public final void play() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final int getCurrentTime() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setCallback(ServiceCallback callback) throws RemoteException {
        synchronized (lock) {
            if (this.delegate != null) {
                // Without a delegate the callback is dropped without notice.
                this.delegate.setCallback(callback);
            }
        }
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setMuted(boolean isMuted) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getVolume() throws RemoteException {
        // Volume comes from the player's getRating; with no player it reports 0.
        return this.player != null ? this.player.getRating() : 0.0F;
    }

    @Override
    public final float getDuration() throws RemoteException {
        // Same fallback as volume: with no player the duration is 0.
        return this.player != null ? this.player.getVideoDuration() : 0.0F;
    }
}
