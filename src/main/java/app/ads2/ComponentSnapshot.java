package app.ads2;

public final class ComponentSnapshot {
    public final TeardownListenerSet teardownListenerSet;
    public final SignalListenerSet signalListenerSet;
    public final ContributionInfo contributionInfo;
    public final PresenterFactory presenterFactory;
    public final Object value;
    public final LifecycleDispatcher lifecycleDispatcher;
    public final VideoCallbackDispatcher videoCallbackDispatcher;
    public final UserProvider userProvider;
    public final LogoutHandler logoutHandler;

    public ComponentSnapshot(TeardownListenerSet teardownListenerSet, SignalListenerSet signalListenerSet, ContributionInfo contributionInfo, PresenterFactory presenterFactory, Object value, LifecycleDispatcher lifecycleDispatcher, VideoCallbackDispatcher videoCallbackDispatcher, UserProvider userProvider, LogoutHandler logoutHandler) {
        this.teardownListenerSet = teardownListenerSet;
        this.signalListenerSet = signalListenerSet;
        this.contributionInfo = contributionInfo;
        this.presenterFactory = presenterFactory;
        this.value = value;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.videoCallbackDispatcher = videoCallbackDispatcher;
        this.userProvider = userProvider;
        this.logoutHandler = logoutHandler;
    }
}
