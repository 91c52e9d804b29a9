/*
 * A ListenerRegistry typed to video lifecycle callbacks; it only passes the given bindings to the
 * superclass.
 */
package app.ads2;
import ads.sdk.VideoController;

import java.util.Set;

public final class VideoEmitter extends ListenerRegistry<VideoController.VideoLifecycleCallbacks> {
    public VideoEmitter(Set<Binding<VideoController.VideoLifecycleCallbacks>> videoListeners) {
        super(videoListeners);
    }
}
