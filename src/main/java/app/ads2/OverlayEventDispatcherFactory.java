package app.ads2;
import overlay.OverlayListener;

import java.util.Set;

public final class OverlayEventDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<OverlayListener>>> overlayListeners;

    public OverlayEventDispatcherFactory(Provider4<Set<Binding<OverlayListener>>> overlayListeners) {
        this.overlayListeners = overlayListeners;
    }

    @Override
    public final Object get() {
        return new OverlayEventDispatcher(overlayListeners.get());
    }
}
