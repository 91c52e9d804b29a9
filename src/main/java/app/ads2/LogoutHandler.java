package app.ads2;

import java.util.Set;

public final class LogoutHandler {
    public final LoginCache loginCache;
    public final Set<Binding<ResultItem>> logoutBindingSet;
    public final Object executor;

    public LogoutHandler(LoginCache loginCache, Set<Binding<ResultItem>> logoutBindingSet, Object executor) {
        this.loginCache = loginCache;
        this.logoutBindingSet = logoutBindingSet;
        this.executor = executor;
    }
}
