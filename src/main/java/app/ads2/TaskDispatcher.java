/*
 * Posts handler class names to an EventBus through an Executor, one execute call per name.
 */
package app.ads2;

import java.util.List;
import java.util.concurrent.Executor;

public final class TaskDispatcher {

    public final Executor executor;
    public final EventBus callback;

    public TaskDispatcher(Executor executor, EventBus callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public final void dispatch(String handlerClass) {
        // post runs on the executor's thread, not the caller's.
        executor.execute(() -> callback.post(handlerClass));
    }

    public final void dispatchAll(List<String> handlers) {
        // Tasks are submitted in list order; the order they run in depends on the executor.
        for (String handler : handlers) {
            dispatch(handler);
        }
    }
}
