package app.ads2;

import java.util.Set;
import video.VideoLifecycle.VideoLifecycleCallbacks;

public final class VideoDispatcher extends ListenerRegistry<VideoLifecycleCallbacks> {
    public VideoDispatcher(Set<Binding<VideoLifecycleCallbacks>> videoListenerSet) {
        super(videoListenerSet);
    }
}
