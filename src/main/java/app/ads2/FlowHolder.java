package app.ads2;

import app.ads2.Preconditions.ErrorSource;

public final class FlowHolder {
    public final ListenerSet2 listenerSet2;
    public final ErrorSource errorSource;
    public final ViewDetector viewDetector;
    public final DisplayState displayState;

    public FlowHolder(ListenerSet2 listenerSet2, ErrorSource errorSource, ViewDetector viewDetector, DisplayState displayState) {
        this.listenerSet2 = listenerSet2;
        this.errorSource = errorSource;
        this.viewDetector = viewDetector;
        this.displayState = displayState;
    }
}
