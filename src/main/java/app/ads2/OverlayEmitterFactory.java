package app.ads2;

import ad.overlay.OverlayCallbacks;
import java.util.Set;

public final class OverlayEmitterFactory implements Provider3 {
    public final Provider4<Set<Binding<OverlayCallbacks>>> overlayListeners;

    public OverlayEmitterFactory(Provider4<Set<Binding<OverlayCallbacks>>> overlayListeners) {
        this.overlayListeners = overlayListeners;
    }

    @Override
    public final Object get() {
        return new OverlayEmitter(overlayListeners.get());
    }
}
