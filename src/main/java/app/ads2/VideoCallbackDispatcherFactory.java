package app.ads2;
import ads.sdk.PlaybackController;

import java.util.Set;

public final class VideoCallbackDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<PlaybackController.PlaybackCallbacks>>> videoCallbackSet;

    public VideoCallbackDispatcherFactory(Provider4<Set<Binding<PlaybackController.PlaybackCallbacks>>> videoCallbackSet) {
        this.videoCallbackSet = videoCallbackSet;
    }

    @Override
    public final Object get() {
        return new VideoCallbackDispatcher(videoCallbackSet.get());
    }
}
