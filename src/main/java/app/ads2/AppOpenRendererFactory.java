package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class AppOpenRendererFactory implements Provider3 {
    public final Provider4<AppComponentBase> component;
    public final Provider4<Context> moduleContextForAppOpen;
    public final Provider4<Executor> executor;
    public final Provider4<FirstPartyRenderer> firstPartyRenderer;

    public AppOpenRendererFactory(Provider4<AppComponentBase> component, Provider4<Context> moduleContextForAppOpen, Provider4<Executor> executor, Provider4<FirstPartyRenderer> firstPartyRenderer) {
        this.component = component;
        this.moduleContextForAppOpen = moduleContextForAppOpen;
        this.executor = executor;
        this.firstPartyRenderer = firstPartyRenderer;
    }

    @Override
    public final Object get() {
        return new AppOpenRenderer(component.get(), moduleContextForAppOpen.get(), executor.get(), firstPartyRenderer.get());
    }
}
