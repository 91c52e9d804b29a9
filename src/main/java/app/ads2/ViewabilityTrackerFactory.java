package app.ads2;

public final class ViewabilityTrackerFactory implements Provider3 {
    public final Provider4 hostContext;
    public final Provider4<AdSlot> slotProvider;
    public final Provider4<AdRequestInfo> requestInfoProvider;
    public final Provider4 versionInfoProvider;

    public ViewabilityTrackerFactory(Provider4 hostContext, Provider4<AdSlot> slotProvider, Provider4<AdRequestInfo> requestInfoProvider, Provider4 versionInfoProvider) {
        this.hostContext = hostContext;
        this.slotProvider = slotProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.versionInfoProvider = versionInfoProvider;
    }

    @Override
    public final Object get() {
        // ViewabilityTracker's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("ViewabilityTracker is not built from these bindings");
    }
}
