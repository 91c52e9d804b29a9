/*
 * Adapts PlaybackControl to the SDK's VideoLifecycleCallbacks: play, start and finish each call
 * the matching callback on the held controller, and finish maps to onVideoEnd.
 */
package app.ads2;

import ads.sdk.VideoController;

// Forwards playback events to the registered video lifecycle callbacks.
public final class PlaybackControlAdapter extends PlaybackControl {
    public final VideoController.VideoLifecycleCallbacks controller;

    /**
     * The callbacks are not checked here, so a null argument fails on the first forwarded event.
     */
    public PlaybackControlAdapter(VideoController.VideoLifecycleCallbacks videoLifecycleCallbacks) {
        this.controller = videoLifecycleCallbacks;
    }

    @Override
    public final void play() {
        this.controller.onVideoPlay();
    }

    @Override
    public final void finish() {
        this.controller.onVideoEnd();
    }

    @Override
    public final void start() {
        this.controller.onVideoStart();
    }

    @Override
    public final void setMuted(boolean isMuted) {
        VideoController.VideoLifecycleCallbacks videoLifecycleCallbacks = this.controller;
        if (videoLifecycleCallbacks == null) {
            throw null;
        }
    }

    @Override
    public final void clearMute() {
        VideoController.VideoLifecycleCallbacks videoLifecycleCallbacks = this.controller;
        if (videoLifecycleCallbacks == null) {
            throw null;
        }
    }
}
