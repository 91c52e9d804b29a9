package app.ads2;

import java.util.Set;

public final class PlaybackDispatcher extends ListenerRegistry<PlaybackController.Callbacks> {
    public PlaybackDispatcher(Set<Binding<PlaybackController.Callbacks>> playbackListenerSet) {
        super(playbackListenerSet);
    }
}
