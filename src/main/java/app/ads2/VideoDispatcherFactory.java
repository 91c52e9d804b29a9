package app.ads2;

import java.util.Set;
import video.VideoLifecycle.VideoLifecycleCallbacks;

public final class VideoDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<VideoLifecycleCallbacks>>> videoListenerSet;

    public VideoDispatcherFactory(Provider4<Set<Binding<VideoLifecycleCallbacks>>> videoListenerSet) {
        this.videoListenerSet = videoListenerSet;
    }

    @Override
    public final Object get() {
        return new VideoDispatcher(videoListenerSet.get());
    }
}
