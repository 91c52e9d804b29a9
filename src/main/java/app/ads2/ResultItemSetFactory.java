package app.ads2;

import java.util.Collections;

public final class ResultItemSetFactory implements Provider3 {
    public final ServiceBinder mediaLoader;
    public final Provider4<Config> menuProvider;

    public ResultItemSetFactory(ServiceBinder mediaLoader, Provider4<Config> menuProvider) {
        this.mediaLoader = mediaLoader;
        this.menuProvider = menuProvider;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(menuProvider.get(), Executors2.executor));
    }
}
