/*
 * Holds a listener and an optional web view, and wraps a given config into a one-element binding
 * set paired with Executors2.executor.
 */
package app.ads2;

import java.util.Collections;
import java.util.Set;

public class ServiceBinder {
    public final AdOverlayListener source;
    public final AdWebView sink;

    public ServiceBinder(AdOverlayListener source, AdWebView sink) {
        this.source = source;
        this.sink = sink;
    }

    /**
     * Objects built this way keep sink as null.
     */
    public ServiceBinder(AdOverlayListener source) {
        this.source = source;
        this.sink = null;
    }

    /**
     * Collections.singleton returns an immutable set, so callers cannot add further bindings to
     * it.
     */
    public Set<Binding<Lifecycle>> bindLifecycle(Config e) {
        return Collections.singleton(new Binding<>(e, Executors2.executor));
    }

    public Set<Binding<AdLoadListener>> bindAdLoadListener(Config e) {
        return Collections.singleton(new Binding<>(e, Executors2.executor));
    }
}
