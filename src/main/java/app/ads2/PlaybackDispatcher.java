package app.ads2;
import ads.sdk.PlaybackController;

import java.util.Set;

public final class PlaybackDispatcher extends ListenerRegistry<PlaybackController.Callbacks> {
    public PlaybackDispatcher(Set<Binding<PlaybackController.Callbacks>> playbackListenerSet) {
        super(playbackListenerSet);
    }
}
