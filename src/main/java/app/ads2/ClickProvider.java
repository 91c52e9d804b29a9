package app.ads2;

import java.util.Collections;
import java.util.concurrent.Executor;

public final class ClickProvider implements Provider3 {
    public final Provider4<Executor> executorProvider;
    public final Provider4<RendererRegistry> rendererRegistryProvider;

    public ClickProvider(Provider4<Executor> executorProvider, Provider4<RendererRegistry> rendererRegistryProvider) {
        this.executorProvider = executorProvider;
        this.rendererRegistryProvider = rendererRegistryProvider;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(rendererRegistryProvider.get(), executorProvider.get()));
    }
}
