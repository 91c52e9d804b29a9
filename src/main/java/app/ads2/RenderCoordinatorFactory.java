package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class RenderCoordinatorFactory implements Provider3 {
    public final Provider4<RenderDispatcher> renderDispatcher;
    public final Provider4<Set<Binding<RenderHandler>>> renderHandlerSet;
    public final Provider4<Executor> executorProvider;

    public RenderCoordinatorFactory(Provider4<RenderDispatcher> renderDispatcher, Provider4<Set<Binding<RenderHandler>>> renderHandlerSet, Provider4<Executor> executorProvider) {
        this.renderDispatcher = renderDispatcher;
        this.renderHandlerSet = renderHandlerSet;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new RenderCoordinator(renderDispatcher.get(), renderHandlerSet.get(), executorProvider.get());
    }
}
