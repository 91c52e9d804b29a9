package app.ads2;

import ad.overlay.OverlayCallbacks;
import java.util.Set;

public final class OverlayDispatcherFactory implements Provider3 {
    public final Provider4<Set<Binding<OverlayCallbacks>>> overlayListenerSet;

    public OverlayDispatcherFactory(Provider4<Set<Binding<OverlayCallbacks>>> overlayListenerSet) {
        this.overlayListenerSet = overlayListenerSet;
    }

    @Override
    public final Object get() {
        return new OverlayDispatcher(overlayListenerSet.get());
    }
}
