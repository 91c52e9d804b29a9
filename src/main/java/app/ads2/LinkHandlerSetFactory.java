package app.ads2;

import java.util.Collections;

public final class LinkHandlerSetFactory implements Provider3 {
    public final ServiceBinder mediaLoader;
    public final Provider4<Config> menuProvider;

    public LinkHandlerSetFactory(ServiceBinder mediaLoader, Provider4<Config> menuProvider) {
        this.mediaLoader = mediaLoader;
        this.menuProvider = menuProvider;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(menuProvider.get(), Executors2.executor));
    }
}
