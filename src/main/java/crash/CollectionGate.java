package crash;

import app.task.TaskBase;
import app.task.TaskCompletionSource;

/**
 * Opens when crash data may be collected: when collection is enabled (source) or the user
 * approves sending (approval).
 */
public final class CollectionGate {
    public final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    public final TaskCompletionSource<Void> approval = new TaskCompletionSource<>();

    public void enable() {
        source.trySetResult(null);
    }

    public void approve() {
        approval.trySetResult(null);
    }

    public TaskBase<Void> awaitReady() {
        return approval.task;
    }
}
