package app.ads2;

import app.ads2.Preconditions.ErrorSource;

public final class FlowProviderImpl implements Provider3 {
    public final ListenerSet2 listenerSet2;
    public final Provider4<ErrorSource> errorSourceProvider;
    public final Provider4<ViewDetector> viewDetectorProvider;
    public final Provider4<DisplayState> displayStateProvider;

    public FlowProviderImpl(ListenerSet2 listenerSet2, Provider4<ErrorSource> errorSourceProvider, Provider4<ViewDetector> viewDetectorProvider, Provider4<DisplayState> displayStateProvider) {
        this.listenerSet2 = listenerSet2;
        this.errorSourceProvider = errorSourceProvider;
        this.viewDetectorProvider = viewDetectorProvider;
        this.displayStateProvider = displayStateProvider;
    }

    @Override
    public final Object get() {
        return new FlowHolder(listenerSet2, errorSourceProvider.get(), viewDetectorProvider.get(), displayStateProvider.get());
    }
}
