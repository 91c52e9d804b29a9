package app.ads2;

import android.content.Context;

public final class ComponentImpl {
    public final RequestStarter requestStarter;
    public final Context context;
    public final AdWebView adWebView;
    public final SessionSet sessionSet;
    public final ModuleSettings moduleSettings;
    public final LifecycleListener get;
    public final Object get2;
    public final LogoutHandler get3;

    public ComponentImpl(RequestStarter requestStarter, Context context, AdWebView adWebView, SessionSet sessionSet, ModuleSettings moduleSettings, LifecycleListener get, Object get2, LogoutHandler get3) {
        this.requestStarter = requestStarter;
        this.context = context;
        this.adWebView = adWebView;
        this.sessionSet = sessionSet;
        this.moduleSettings = moduleSettings;
        this.get = get;
        this.get2 = get2;
        this.get3 = get3;
    }
}
