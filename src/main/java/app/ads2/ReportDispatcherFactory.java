package app.ads2;

import android.content.Context;
import java.util.Set;

public final class ReportDispatcherFactory implements Provider3 {
    public final Provider4<Context> baseContextProvider;
    public final Provider4<Set<Binding<ReportListener>>> reportListenerSet;
    public final Provider4<CacheProvider> viewModelProvider;

    public ReportDispatcherFactory(Provider4<Context> baseContextProvider, Provider4<Set<Binding<ReportListener>>> reportListenerSet, Provider4<CacheProvider> viewModelProvider) {
        this.baseContextProvider = baseContextProvider;
        this.reportListenerSet = reportListenerSet;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public final Object get() {
        return new ReportDispatcher(baseContextProvider.get(), reportListenerSet.get(), viewModelProvider.get());
    }
}
