package app.ads2;

import java.util.Collections;

public final class TimingClickListenersFactory implements Provider3 {
    public TimingClickListenersFactory() {
    }

    @Override
    public final Object get() {
        // The module contributes no listeners of its own.
        return Collections.emptySet();
    }
}
