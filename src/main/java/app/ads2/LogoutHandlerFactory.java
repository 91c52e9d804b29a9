package app.ads2;

import java.util.Set;

public final class LogoutHandlerFactory implements Provider3 {
    public final Provider4<LoginCache> loginCache;
    public final Provider4<Set<Binding<ResultItem>>> logoutBindingSet;
    public final Provider4 executorProvider;

    public LogoutHandlerFactory(Provider4<LoginCache> loginCache, Provider4<Set<Binding<ResultItem>>> logoutBindingSet, Provider4 executorProvider) {
        this.loginCache = loginCache;
        this.logoutBindingSet = logoutBindingSet;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new LogoutHandler(loginCache.get(), logoutBindingSet.get(), executorProvider.get());
    }
}
