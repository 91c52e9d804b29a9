package app.ads2;

public final class AdSnapshot {
    public final TeardownListenerSet get;
    public final SignalListenerSet get2;
    public final ContributionInfo get3;
    public final PresenterFactory get4;
    public final Object get5;
    public final LifecycleDispatcher get6;
    public final VideoCallbackDispatcher get7;
    public final UserProvider get8;
    public final LogoutHandler get9;

    public AdSnapshot(TeardownListenerSet get, SignalListenerSet get2, ContributionInfo get3, PresenterFactory get4, Object get5, LifecycleDispatcher get6, VideoCallbackDispatcher get7, UserProvider get8, LogoutHandler get9) {
        this.get = get;
        this.get2 = get2;
        this.get3 = get3;
        this.get4 = get4;
        this.get5 = get5;
        this.get6 = get6;
        this.get7 = get7;
        this.get8 = get8;
        this.get9 = get9;
    }
}
