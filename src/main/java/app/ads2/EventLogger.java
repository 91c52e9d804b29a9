package app.ads2;

import android.content.Context;

public final class EventLogger {
    public TagRegistry get;
    public SignalListenerSet get2;
    public DataFormat get3;
    public QueryContainer get4;
    public AppEventDispatcher get5;
    public LifecycleDispatcher get6;
    public CallbackDispatcher get7;
    public SetHolder get8;
    public UrlNavigator get9;
    public Context context;
    public ConfigProvider2 configProvider2;
    public EventBus eventBus;
    public ListenerSet listenerSet;

    public EventLogger(TagRegistry get, SignalListenerSet get2, DataFormat get3, QueryContainer get4, AppEventDispatcher get5, LifecycleDispatcher get6, CallbackDispatcher get7, SetHolder get8, UrlNavigator get9) {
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

    public EventLogger(Context context, ConfigProvider2 configProvider2, EventBus eventBus, ListenerSet listenerSet) {
        this.context = context;
        this.configProvider2 = configProvider2;
        this.eventBus = eventBus;
        this.listenerSet = listenerSet;
    }
}
