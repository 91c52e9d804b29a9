/*
 * A ListenerRegistry of OverlayCallbacks, built from the given set of bindings.
 */
package app.ads2;

import ad.overlay.OverlayCallbacks;
import java.util.Set;

public final class OverlayEmitter extends ListenerRegistry<OverlayCallbacks> {
    public OverlayEmitter(Set<Binding<OverlayCallbacks>> overlayListeners) {
        super(overlayListeners);
    }
}
