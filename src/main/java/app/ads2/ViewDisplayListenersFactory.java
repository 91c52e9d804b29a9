package app.ads2;

import java.util.Collections;

public final class ViewDisplayListenersFactory implements Provider3 {
    @Override
    public final Object get() {
        // The module contributes no listeners of its own.
        return Collections.emptySet();
    }
}
