package app.ads2;

import android.content.Context;

public final class ComponentImpl {
    public final RequestStarter requestStarter;
    public final Context context;
    public final AdWebView adWebView;
    public final SessionSet sessionSet;
    public final ModuleSettings moduleSettings;
    public final LifecycleListener lifecycleListener;
    public final Object value;
    public final LogoutHandler logoutHandler;

    public ComponentImpl(RequestStarter requestStarter, Context context, AdWebView adWebView, SessionSet sessionSet, ModuleSettings moduleSettings, LifecycleListener lifecycleListener, Object value, LogoutHandler logoutHandler) {
        this.requestStarter = requestStarter;
        this.context = context;
        this.adWebView = adWebView;
        this.sessionSet = sessionSet;
        this.moduleSettings = moduleSettings;
        this.lifecycleListener = lifecycleListener;
        this.value = value;
        this.logoutHandler = logoutHandler;
    }
}
