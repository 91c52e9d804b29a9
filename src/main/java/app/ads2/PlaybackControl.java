/*
 * Abstract receiver of an ad's video lifecycle events: the constructor gives BinderStub the
 * interface descriptor, and subclasses handle each event.
 */
package app.ads2;

/**
 * Receives the video events of an ad (IVideoLifecycleCallbacks).
 */
public abstract class PlaybackControl extends BinderStub {
    public PlaybackControl() {
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    public abstract void start();

    public abstract void play();

    public abstract void finish();

    public abstract void setMuted(boolean isMuted);

    public abstract void clearMute();
}
