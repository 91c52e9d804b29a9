package app.ads2;
import app.runtime.UrlNavigator;

public final class NetworkLogger {
    public final TagRegistry tagRegistry;
    public final SignalListenerSet signalListenerSet;
    public final DataFormat dataFormat;
    public final QueryContainer queryContainer;
    public final AppEventDispatcher appEventDispatcher;
    public final LifecycleDispatcher lifecycleDispatcher;
    public final CallbackDispatcher callbackDispatcher;
    public final SetHolder setHolder;
    public final UrlNavigator urlNavigator;

    public NetworkLogger(TagRegistry tagRegistry, SignalListenerSet signalListenerSet, DataFormat dataFormat, QueryContainer queryContainer, AppEventDispatcher appEventDispatcher, LifecycleDispatcher lifecycleDispatcher, CallbackDispatcher callbackDispatcher, SetHolder setHolder, UrlNavigator urlNavigator) {
        this.tagRegistry = tagRegistry;
        this.signalListenerSet = signalListenerSet;
        this.dataFormat = dataFormat;
        this.queryContainer = queryContainer;
        this.appEventDispatcher = appEventDispatcher;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.callbackDispatcher = callbackDispatcher;
        this.setHolder = setHolder;
        this.urlNavigator = urlNavigator;
    }
}
