package app.ads2;

import java.util.Collections;

public final class TimingImpressionListenersFactory implements Provider3 {
    public TimingImpressionListenersFactory() {
    }

    @Override
    public final Object get() {
        // The module contributes no listeners of its own.
        return Collections.emptySet();
    }
}
