package app.ads2;

import ad.overlay.OverlayCallbacks;
import java.util.Set;

public final class OverlayDispatcher extends ListenerRegistry<OverlayCallbacks> {
    public OverlayDispatcher(Set<Binding<OverlayCallbacks>> overlayListenerSet) {
        super(overlayListenerSet);
    }
}
