package app.ads2;

import ad.overlay.OverlayCallbacks;
import java.util.Set;

public final class BookmarkSetProvider implements Provider3 {
    public final Provider4<Set<Binding<OverlayCallbacks>>> pageSinks;

    public BookmarkSetProvider(Provider4<Set<Binding<OverlayCallbacks>>> pageSinks) {
        this.pageSinks = pageSinks;
    }

    @Override
    public final Object get() {
        return new LifecycleDispatcher(pageSinks.get());
    }
}
