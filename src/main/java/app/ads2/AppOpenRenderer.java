package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class AppOpenRenderer {
    public final AppComponentBase component;
    public final Context moduleContextForAppOpen;
    public final Executor executor;
    public final FirstPartyRenderer firstPartyRenderer;

    public AppOpenRenderer(AppComponentBase component, Context moduleContextForAppOpen, Executor executor, FirstPartyRenderer firstPartyRenderer) {
        this.component = component;
        this.moduleContextForAppOpen = moduleContextForAppOpen;
        this.executor = executor;
        this.firstPartyRenderer = firstPartyRenderer;
    }
}
