package app.ads2;

import ad.overlay.OverlayCallbacks;
import java.util.Set;

public final class BookmarkSetProvider implements Provider3 {
    public final Provider4<Set<Binding<AdOverlay.Callbacks>>> pageSinks;

    public BookmarkSetProvider(Provider4<Set<Binding<AdOverlay.Callbacks>>> pageSinks) {
        this.pageSinks = pageSinks;
    }

    @Override
    public final Object get() {
        // LifecycleDispatcher's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("LifecycleDispatcher is not built from these bindings");
    }
}
