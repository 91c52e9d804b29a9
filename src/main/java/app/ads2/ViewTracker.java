package app.ads2;

import java.util.HashMap;
import java.util.Map;

/**
 * The signals session: what the signal model's calls are built from. It keeps the views the
 * model may look at, and answers the parameter maps the client fills per call.
 */
public final class ViewTracker implements SessionHandle {
    public final AbstractBase base;
    public final CallTask calls;
    /** Takes the views registered for signals. */
    public final ViewHolder registrar;
    public final SignalHolder signals;
    public Clock clock;

    public ViewTracker(AbstractBase base, CallTask calls, ViewHolder registrar, SignalHolder signals) {
        this.base = base;
        this.calls = calls;
        this.registrar = registrar;
        this.signals = signals;
    }

    /** The parameters of a collect or view call; the caller adds the call's own. */
    public final Map<String, Object> createParams() {
        return createSignalParams();
    }

    /** The parameters of a query call. */
    public final Map<String, Object> createSignalParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("int", signals.signal != null);
        return params;
    }

    @Override
    public final ProtoMessage getChildCache() {
        return null;
    }

    @Override
    public final boolean isInitialized() {
        return signals.signal != null;
    }
}
