package app.ads2;
import ads.sdk.VideoController;

import java.util.Set;

public final class VideoEmitterFactory implements Provider3 {
    public final Provider4<Set<Binding<VideoController.VideoLifecycleCallbacks>>> videoListeners;

    public VideoEmitterFactory(Provider4<Set<Binding<VideoController.VideoLifecycleCallbacks>>> videoListeners) {
        this.videoListeners = videoListeners;
    }

    @Override
    public final Object get() {
        return new VideoEmitter(videoListeners.get());
    }
}
