package app.ads2;

import java.util.Set;

public final class DisplayEmitter {
    public final Object context;
    public final Set<Binding<DisplayListener>> displayListeners;
    public final RequestConfig requestConfig;

    public DisplayEmitter(Object context, Set<Binding<DisplayListener>> displayListeners, RequestConfig requestConfig) {
        this.context = context;
        this.displayListeners = displayListeners;
        this.requestConfig = requestConfig;
    }
}
