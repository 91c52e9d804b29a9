package app.ads2;

import java.util.Set;

public final class VideoCallbackDispatcher extends ListenerRegistry<PlaybackController.PlaybackCallbacks> {
    public VideoCallbackDispatcher(Set<Binding<PlaybackController.PlaybackCallbacks>> videoCallbackSet) {
        super(videoCallbackSet);
    }
}
