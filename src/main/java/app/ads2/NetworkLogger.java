package app.ads2;

public final class NetworkLogger {
    public final TagRegistry get;
    public final SignalListenerSet get2;
    public final DataFormat get3;
    public final QueryContainer get4;
    public final AppEventDispatcher get5;
    public final LifecycleDispatcher get6;
    public final CallbackDispatcher get7;
    public final SetHolder get8;
    public final UrlNavigator get9;

    public NetworkLogger(TagRegistry get, SignalListenerSet get2, DataFormat get3, QueryContainer get4, AppEventDispatcher get5, LifecycleDispatcher get6, CallbackDispatcher get7, SetHolder get8, UrlNavigator get9) {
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
