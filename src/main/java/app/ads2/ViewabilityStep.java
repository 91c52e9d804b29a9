package app.ads2;

public final class ViewabilityStep {
    public final ListeningExecutor viewabilityExecutor;
    public final ViewabilityChecker viewabilityChecker;
    public final Provider4 viewabilityNetworkStatus;

    public ViewabilityStep(ListeningExecutor viewabilityExecutor, ViewabilityChecker viewabilityChecker, Provider4 viewabilityNetworkStatus) {
        this.viewabilityExecutor = viewabilityExecutor;
        this.viewabilityChecker = viewabilityChecker;
        this.viewabilityNetworkStatus = viewabilityNetworkStatus;
    }
}
