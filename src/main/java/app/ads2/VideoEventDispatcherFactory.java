package app.ads2;

import java.util.Set;

public final class VideoEventDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<VideoListener>>> videoListeners;

    public VideoEventDispatcherFactory(Provider4<Set<Binding<VideoListener>>> videoListeners) {
        this.videoListeners = videoListeners;
    }

    @Override
    public final Object get() {
        return new VideoEventDispatcher(videoListeners.get());
    }
}
