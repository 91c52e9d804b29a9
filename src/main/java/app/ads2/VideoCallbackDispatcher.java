package app.ads2;
import ads.sdk.PlaybackController;

import java.util.Set;

public final class VideoCallbackDispatcher extends ListenerRegistry<PlaybackController.PlaybackCallbacks> {
    public VideoCallbackDispatcher(Set<Binding<PlaybackController.PlaybackCallbacks>> videoCallbackSet) {
        super(videoCallbackSet);
    }
}
