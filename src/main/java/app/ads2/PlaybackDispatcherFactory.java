package app.ads2;
import ads.sdk.PlaybackController;

import java.util.Set;

public final class PlaybackDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<PlaybackController.Callbacks>>> playbackListenerSet;

    public PlaybackDispatcherFactory(Provider4<Set<Binding<PlaybackController.Callbacks>>> playbackListenerSet) {
        this.playbackListenerSet = playbackListenerSet;
    }

    @Override
    public final Object get() {
        return new PlaybackDispatcher(playbackListenerSet.get());
    }
}
