/*
 * Pairs a set of video lifecycle callbacks with an inner controller delegate, and the two may
 * arrive in either order. Both are kept under one lock. Whichever is set second causes the
 * callbacks to be wrapped in a PlaybackControlAdapter and handed to the inner controller, so
 * callbacks set early are not lost. Readers take the same lock to see a current reference.
 */
package ads.sdk;

import android.os.RemoteException;

import javax.annotation.concurrent.GuardedBy;

import app.ads2.Preconditions;

import app.ads2.PlaybackControlAdapter;
import app.ads2.VideoControllerDelegate;

import app.ads2.Preconditions.AdLogger;

public final class VideoController {

    /**
     * Base class with empty hooks; subclasses override only the events they need.
     */
    public static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }
    }

    @GuardedBy("lock")
    public VideoControllerDelegate innerController;
    @GuardedBy("lock")
    public VideoLifecycleCallbacks lifecycleCallbacks;
    public final Object lock;

    public VideoController() {
        this.lock = new Object();
    }

    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) {

        Preconditions.checkNotNull(videoLifecycleCallbacks, "VideoLifecycleCallbacks may not be null.");
        synchronized (this.lock) {
            this.lifecycleCallbacks = videoLifecycleCallbacks;
            if (this.innerController != null) {
                try {
                    // A RemoteException from the delegate is logged as a warning and swallowed,
                    // and the callbacks stay stored either way.
                    this.innerController.setCallback(new PlaybackControlAdapter(videoLifecycleCallbacks));
                } catch (RemoteException remoteException) {
                    AdLogger.warn("Unable to call setVideoLifecycleCallbacks on video controller.", remoteException);
                }
            }
        }
    }

    public final void setInnerController(VideoControllerDelegate videoController) {
        synchronized (this.lock) {
            this.innerController = videoController;
            // Re-apply callbacks that were set before the controller became available
            if (this.lifecycleCallbacks != null) {
                // The nested call enters the same monitor again, which Java allows because
                // intrinsic locks are reentrant.
                setVideoLifecycleCallbacks(this.lifecycleCallbacks);
            }
        }
    }

    public final boolean hasInnerController() {
        boolean hasController;
        synchronized (this.lock) {
            hasController = this.innerController != null;
        }
        return hasController;
    }

    public final VideoControllerDelegate getInnerController() {
        VideoControllerDelegate videoController;
        synchronized (this.lock) {
            videoController = this.innerController;
        }
        return videoController;
    }
}
