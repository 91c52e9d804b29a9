/*
 * Holds the collaborators for event logging in public fields. Two constructors set disjoint
 * groups: nine registry and dispatcher fields, or four context-related ones. Whatever the chosen
 * constructor leaves out stays null. No method here reads any field, so callers must know which
 * constructor built the instance before they use a field.
 */
package app.ads2;
import app.runtime.UrlNavigator;

import android.content.Context;

public final class EventLogger {
    public TagRegistry tagRegistry;
    public SignalListenerSet signalListenerSet;
    public DataFormat dataFormat;
    public QueryContainer queryContainer;
    public AppEventDispatcher appEventDispatcher;
    public LifecycleDispatcher lifecycleDispatcher;
    public CallbackDispatcher callbackDispatcher;
    public SetHolder setHolder;
    public UrlNavigator urlNavigator;
    public Context context;
    public ConfigProvider2 configProvider2;
    public EventBus eventBus;
    public ListenerSet listenerSet;

    /**
     * Sets the nine registry and dispatcher fields; context, configProvider2, eventBus and
     * listenerSet stay null.
     */
    public EventLogger(TagRegistry tagRegistry, SignalListenerSet signalListenerSet, DataFormat dataFormat, QueryContainer queryContainer, AppEventDispatcher appEventDispatcher, LifecycleDispatcher lifecycleDispatcher, CallbackDispatcher callbackDispatcher, SetHolder setHolder, UrlNavigator urlNavigator) {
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

    /**
     * Sets only these four fields; the nine set by the other constructor stay null.
     */
    public EventLogger(Context context, ConfigProvider2 configProvider2, EventBus eventBus, ListenerSet listenerSet) {
        this.context = context;
        this.configProvider2 = configProvider2;
        this.eventBus = eventBus;
        this.listenerSet = listenerSet;
    }
}
