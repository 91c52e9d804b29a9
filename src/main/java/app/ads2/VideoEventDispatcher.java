package app.ads2;

import java.util.Set;

public final class VideoEventDispatcher extends ListenerRegistry<VideoListener> {
    public VideoEventDispatcher(Set<Binding<VideoListener>> videoListeners) {
        super(videoListeners);
    }
}
