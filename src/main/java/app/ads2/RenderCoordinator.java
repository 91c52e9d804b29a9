package app.ads2;

import java.util.Set;
import java.util.concurrent.Executor;

public final class RenderCoordinator {
    public final RenderDispatcher renderDispatcher;
    public final Set<Binding<RenderHandler>> renderHandlerSet;
    public final Executor executor;

    public RenderCoordinator(RenderDispatcher renderDispatcher, Set<Binding<RenderHandler>> renderHandlerSet, Executor executor) {
        this.renderDispatcher = renderDispatcher;
        this.renderHandlerSet = renderHandlerSet;
        this.executor = executor;
    }
}
