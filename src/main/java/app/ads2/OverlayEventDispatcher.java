package app.ads2;
import overlay.OverlayListener;

import java.util.Set;

public final class OverlayEventDispatcher extends ListenerRegistry<OverlayListener> {
    public OverlayEventDispatcher(Set<Binding<OverlayListener>> overlayListeners) {
        super(overlayListeners);
    }
}
