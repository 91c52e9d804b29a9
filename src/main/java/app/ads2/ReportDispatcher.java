package app.ads2;

import android.content.Context;
import java.util.Set;

public final class ReportDispatcher {
    public final Context baseContext;
    public final Set<Binding<ReportListener>> reportListenerSet;
    public final CacheProvider viewModel;

    public ReportDispatcher(Context baseContext, Set<Binding<ReportListener>> reportListenerSet, CacheProvider viewModel) {
        this.baseContext = baseContext;
        this.reportListenerSet = reportListenerSet;
        this.viewModel = viewModel;
    }
}
