/*
 * Turns the success of a preceding task into a task that holds the settings given at construction.
 */
package core;

import app.task.SuccessContinuation;
import app.task.TaskBase;
import app.task.TaskCompletionSource;
import settings.ConsentValue;

/**
 * Once collection is open, goes on with the upload settings.
 */
public final class PrepareContinuation implements SuccessContinuation<Void, ConsentValue> {
    public final DurationFormatter core;
    public final ConsentValue settings;

    public PrepareContinuation(DurationFormatter core, ConsentValue settings) {
        this.core = core;
        this.settings = settings;
    }

    /**
     * The incoming value is ignored, and the result is set before the task is returned, so
     * whatever chains on it gets these settings without waiting.
     */
    @Override
    public TaskBase<ConsentValue> then(Void ready) {
        TaskCompletionSource<ConsentValue> result = new TaskCompletionSource<>();
        result.trySetResult(settings);
        return result.task;
    }
}
